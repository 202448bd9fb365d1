package textutils;

/** Steps of a data class's toString and hashCode. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** toString's last step: the last field's text, then the closing text. */
    public static String appendStringAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The running hash plus the next field's hash (0 for null), times the factor. */
    public static int hashObject(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }
}
