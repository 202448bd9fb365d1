package fileutil;

/**
 * toString's last step for a String field: the field's value, then the closing text.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String appendTrailing(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
