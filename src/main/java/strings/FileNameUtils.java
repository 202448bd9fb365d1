package strings;

/** The last step of a data class's toString: the last field's value, then the closing text. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendToString(StringBuilder builder, String value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    public static String finishField(StringBuilder builder, Object value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    /** One step of a generated hashCode: (hash + value's hash) * factor. */
    public static int hashWith(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** A path from a directory and a part that starts with "/": the two joined as they are. */
    public static String join(String first, String second) {
        return first + second;
    }

    /** The two strings one after the other. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
