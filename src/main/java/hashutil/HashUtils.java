package hashutil;

/**
 * Steps of the states' hash codes (the data-class pattern: each field added, then times the factor).
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + the string's hash code, 0 for null) times factor. */
    public static int addStringHash(String value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** (hash + the field's hash code, 0 for null) times factor. */
    public static int combineHash(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }
}
