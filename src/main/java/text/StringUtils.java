package text;

/** String helpers that several callers share; each member is the one its callers name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The part of a file name after its last dot ("report.pdf" -> "pdf"), or "" when it has none. */
    public static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    /** True when the text is empty or only white space (Kotlin's CharSequence.isBlank). */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** True when the text is null or has no characters (Kotlin's isNullOrEmpty), as the rows test an optional subtitle. */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
