package support;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** Steps of a data class's toString and hashCode, and the inflater of a list row's parent. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The last field's value, then the closing text. */
    public static String closeToString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The running hash plus an int field, times the factor. */
    public static int hashInt(int field, int hash, int factor) {
        return (hash + field) * factor;
    }

    /** LayoutInflater.from(parent.getContext()), with the parent checked first. */
    public static LayoutInflater inflaterFrom(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }
}
