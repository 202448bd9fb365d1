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

    /** The last step of a data class's toString: the last Boolean field, then the closing text. */
    public static String finishWithBoolean(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A data class's hashCode step for a string resource field (null hashes as 0). */
    public static int mixResourceHash(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** A data class's hashCode step for a BigDecimal field (null hashes as 0). */
    public static int mixDecimalHash(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }
}
