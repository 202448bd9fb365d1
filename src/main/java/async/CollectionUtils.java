package async;

/**
 * A step of a data class's hashCode for a boolean field: the running hash plus the field's hash, times the factor.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int combineHash(boolean field, int hash, int factor) {
        return (hash + Boolean.hashCode(field)) * factor;
    }
}
