package shared;

/** Steps of a data class's hashCode and toString. */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    /** The running hash plus the next field's hash (0 for null), times the factor. */
    public static int hashObject(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** The running hash plus the flag's hash (Boolean.hashCode), times the factor. */
    public static int hashBoolean(boolean field, int hash, int factor) {
        return (hash + Boolean.hashCode(field)) * factor;
    }

    /** The last field's value, then the closing text. */
    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
