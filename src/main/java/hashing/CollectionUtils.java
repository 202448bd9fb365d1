package hashing;

/**
 * Steps of a data class's hashCode for its boolean fields: the running hash plus the field's hash, times the
 * factor.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int hashBoolean(boolean field, int hash, int factor) {
        return (hash + Boolean.hashCode(field)) * factor;
    }

    public static int combine(boolean field, int hash, int factor) {
        return hashBoolean(field, hash, factor);
    }

    public static int combineHash(boolean field, int hash, int factor) {
        return hashBoolean(field, hash, factor);
    }
}
