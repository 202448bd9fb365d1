package strings;

/** The string helper of the DI component's user agent (SwitchingProvider case 9). */
public final class StringUtils {
    private StringUtils() {
    }

    /** The two texts one after the other; a null one reads "null", as Java's string concatenation does. */
    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }

    /** True when the text is empty or only whitespace (Kotlin's isBlank, the form the field helpers call). */
    public static boolean isEmpty(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** True when the text is empty or only whitespace (the order details sheet hides a blank address comment). */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
