package text;

/** The last step of a data class's toString: the last field (a list), then the closing text. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String appendList(StringBuilder builder, Object list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }
}
