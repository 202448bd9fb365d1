package util;

/** The text of a generated JSON adapter's toString, built with the given capacity. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String sizedString(int capacity, String text, String expression) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        return builder.toString();
    }
}
