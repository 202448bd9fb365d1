package app.text;

/**
 * Ending of the models' toString texts: the last value, then the closing text.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String concat(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }
}
