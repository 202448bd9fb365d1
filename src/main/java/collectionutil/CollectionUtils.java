package collectionutil;

/**
 * The last steps of the data classes' toString: the last field, then the closing text.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static String appendObject(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendValue(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendObject(builder, value, suffix);
    }
}
