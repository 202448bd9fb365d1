package fileutil;

/**
 * A step of a data class's hashCode: the running hash plus the field's hash (0 for null), times the factor.
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    public static int combineHash(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }
}
