package format;

/** The last step of a data class's toString: the last field's value, then the closing text. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
