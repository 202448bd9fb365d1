package support;

/** Steps of a data class's toString and hashCode. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** The last field's value, then the closing text. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The running hash plus the hash of a long field, times the factor. */
    public static int combineHash(long field, int hash, int factor) {
        return (hash + Long.hashCode(field)) * factor;
    }
}
