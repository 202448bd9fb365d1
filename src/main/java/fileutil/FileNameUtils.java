package fileutil;

/**
 * Outlined steps of data classes: a hashCode step (the running hash plus the field's hash, 0 for null, times the
 * factor) and toString's last step for a String field (the field's value, then the closing text).
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    public static int combineHash(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    public static String appendTrailing(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
