package util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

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

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater inflaterFrom(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater layoutInflaterOf(String parentName, ViewGroup parent, String expression) {
        return inflaterFrom(parentName, parent, expression);
    }
}
