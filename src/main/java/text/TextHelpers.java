package text;

/**
 * Steps of the toString code that value classes (items.MessageInputItem) spell out.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** Appends the last value and the closing text, and gives the whole string. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
