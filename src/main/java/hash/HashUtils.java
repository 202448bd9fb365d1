package hash;

/** A step of a data class's hashCode: the running hash plus the next field's hash, times the factor. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }
}
