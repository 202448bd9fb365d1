package util;

/** Steps of a data class's toString. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The last field's value, then the closing text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** One step of a data class hash: the running hash plus the field's hash, times the factor. */
    public static int combineHash(Object field, int hash, int factor) {
        return (hash + field.hashCode()) * factor;
    }

    public static int combineBooleanHash(boolean field, int hash, int factor) {
        return (hash + Boolean.hashCode(field)) * factor;
    }

    public static int hashBoolean(boolean field, int hash, int factor) {
        return combineBooleanHash(field, hash, factor);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
