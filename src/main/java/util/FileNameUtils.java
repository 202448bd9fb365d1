package util;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/** Steps of a data class's toString and hashCode; the Retrofit API of a service. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** The last field's value, then the closing text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The running hash plus the next field's hash (0 for null), times the factor. */
    public static int hashStep(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** The service's API made by the given Retrofit. */
    public static Object createApi(String retrofitName, Retrofit retrofit, Class service, String expression) {
        Intrinsics.checkNotNullParameter(retrofit, retrofitName);
        Object api = retrofit.create(service);
        Intrinsics.checkNotNullExpressionValue(api, expression);
        return api;
    }
}
