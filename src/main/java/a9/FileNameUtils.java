package a9;

/** Ends a data class's toString: appends the last field and the closing text. */
public final class FileNameUtils {

    public static String finishToString(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishToStringBoolean(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A hashCode step: the running hash plus the field's hash (0 for null), times the factor. */
    public static int combineNullable(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }
}
