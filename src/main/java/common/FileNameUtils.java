package common;

/** Steps of a data class's generated hashCode and toString. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** The hashCode step for a field: (hash + its hash, 0 when null) times the factor. */
    public static int hashWith(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** The last step of toString: the last Boolean field, then the closing text. */
    public static String finish(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
