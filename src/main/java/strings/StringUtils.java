package strings;

/** The string helper of the DI component's user agent (SwitchingProvider case 9). */
public final class StringUtils {
    private StringUtils() {
    }

    /** The two texts one after the other; a null one reads "null", as Java's string concatenation does. */
    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }
}
