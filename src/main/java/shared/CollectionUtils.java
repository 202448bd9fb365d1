package shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** Steps of a data class's toString and hashCode, and the inflater of a list row's parent. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The last field's value, then the closing text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The running hash plus the next field's hash (0 for null), times the factor. */
    public static int hashWith(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** LayoutInflater.from(parent.getContext()), with the parent checked first. */
    public static LayoutInflater inflaterFrom(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }
}
