package helpers;

/** Steps of a data class's toString and hashCode. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The last field's value, then the closing text. */
    public static String finishString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The running hash plus the next field's hash (0 for null), times the factor. */
    public static int hashStep(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** One step of a data class hash for an int field. */
    public static int hashCombine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
