package textutil;

/**
 * Endings of the models' toString texts: the last value, then the closing text.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String finishString(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finishBoolean(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }
}
