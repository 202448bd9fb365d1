package a9;

/** Ends a data class's toString: appends the last field and the closing text. */
public final class FileNameUtils {

    public static String finishToString(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishToStringBoolean(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** A data class's hashCode step for a field: (hash + its hash, 0 when null) times the factor. */
    public static int combine(Object field, int hash, int factor) {
        return combineNullable(field, hash, factor);
    }

    /** A hashCode step: the running hash plus the field's hash (0 for null), times the factor. */
    public static int combineNullable(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** The same hash step under the name the device trusting state calls. */
    public static int hashStep(Object field, int hash, int factor) {
        return combineNullable(field, hash, factor);
    }

    /** Ends a toString whose last field is a Boolean. */
    public static String finish(StringBuilder sb, boolean value, String suffix) {
        return finishToStringBoolean(sb, value, suffix);
    }

    /** The API that the factory creates for the service interface; the factory's and the API's null checks name the call. */
    public static Object createService(String factoryName, app.network.callback.ServiceFactory factory, Class service, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(factory, factoryName);
        Object api = factory.create(service);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, expression);
        return api;
    }
}
