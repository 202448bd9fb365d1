package text;

/** The last step of a data class's toString: the last field's value, then the closing text. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The builder's text followed by the two parts (a message prefix and a value). */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String append(StringBuilder builder, String value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** toString's last step for a text field: the value, then the closing text. */
    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return append(builder, value, suffix);
    }
}
