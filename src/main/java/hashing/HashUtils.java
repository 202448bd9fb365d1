package hashing;

/**
 * Steps of a data class's hashCode: the running hash plus the next field's hash, times the factor.
 * A null field hashes as 0.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    public static int combineHash(Object field, int hash, int factor) {
        return combine(field, hash, factor);
    }

    public static int hashStep(Object field, int hash, int factor) {
        return combine(field, hash, factor);
    }

    public static int hashValue(Object field, int hash, int factor) {
        return combine(field, hash, factor);
    }

    public static int hashString(String field, int hash, int factor) {
        return combine(field, hash, factor);
    }

    public static int mixStringHash(Object field, int hash, int factor) {
        return combine(field, hash, factor);
    }

    public static int hashWith(Object field, int hash, int factor) {
        return combine(field, hash, factor);
    }

    /** One step of a generated hashCode for a String field (0 for null): (hash + its hash) * factor. */
    public static int combineString(String value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
