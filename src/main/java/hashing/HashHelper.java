package hashing;

/**
 * Steps of a data class's hashCode: the running hash plus the next field's hash (0 for null),
 * times the factor.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(Object field, int hash, int factor) {
        return HashUtils.combine(field, hash, factor);
    }

    public static int combineInt(int field, int hash, int factor) {
        return (hash + Integer.hashCode(field)) * factor;
    }
}
