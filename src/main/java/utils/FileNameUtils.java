package utils;

/**
 * Pieces of the models' generated members: the ending of a toString text and one step of a hash.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** The last value, then the closing text. */
    public static String appendSuffix(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** Adds the text's hash to the hash so far and multiplies by the factor, as a generated hashCode folds fields. */
    public static int combineHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
