package filenameutil;

/**
 * Steps of the states' hash codes (the data-class pattern: each field added, then times the factor).
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** (hash + the object's hash code, 0 for null) times factor. */
    public static int addObjectHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
