package files;

/** The last step of a data class's toString: the last field's value, then the closing text. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A data class's hash step for a BigDecimal field (null counts 0): (result + hash) * multiplier. */
    public static int mixDecimalHash(java.math.BigDecimal value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
