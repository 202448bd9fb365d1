package a9;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Code that the compiled build shares between many classes (outlined): hash steps and toString endings of
 * data classes, and an API made by Retrofit.
 */
public final class v1_2 {
    private v1_2() {
    }

    /** One hash step over a non-null object field: (hash + field's hash) * multiplier. */
    public static int b(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int c(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The API of the given interface, made by retrofit (which must not be null). */
    public static Object e(String name, Retrofit retrofit, Class service, String expression) {
        Intrinsics.checkNotNullParameter(retrofit, name);
        Object api = retrofit.create(service);
        Intrinsics.checkNotNullExpressionValue(api, expression);
        return api;
    }

    /** The end of a toString: the last field's value and the closing text. */
    public static String m(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String n(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The navigator extras of a navigation (a checked cast: anything else throws ClassCastException). */
    public static androidx.navigation.Navigator.Extras w(Object extras) {
        return (androidx.navigation.Navigator.Extras) extras;
    }
}
