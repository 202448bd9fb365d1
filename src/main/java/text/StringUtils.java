package text;

/** String helpers that several callers share; each member is the one its callers name. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text without its leading and trailing whitespace, as Kotlin's trim() gives it ("  a b " -> "a b"). */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** The part of a file name after its last dot ("report.pdf" -> "pdf"), or "" when it has none. */
    public static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }

    /** The extension of a file name, under the name the download of a ticket's file calls it ([extension]). */
    public static String fileExtension(String fileName) {
        return extension(fileName);
    }

    /**
     * A file name without its extension ("report.pdf" -> "report"), to name a download by; [fallback] when that
     * leaves nothing ("" or ".pdf").
     */
    public static String normalizeName(String fileName, String fallback) {
        int dot = fileName.lastIndexOf('.');
        String name = dot < 0 ? fileName : fileName.substring(0, dot);
        return name.isEmpty() ? fallback : name;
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
