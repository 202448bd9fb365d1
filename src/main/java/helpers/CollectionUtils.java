package helpers;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.LayoutInflater;
/** Steps of a data class's toString and hashCode. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The last field's value, then the closing text. */
    public static String finishString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The running hash plus the next field's hash (0 for null), times the factor. */
    public static int hashStep(Object field, int hash, int factor) {
        return (hash + (field == null ? 0 : field.hashCode())) * factor;
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater from(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater inflaterFrom(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater inflaterFor(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** One step of a data class hash for an int field. */
    public static int hashCombine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** toString's last step: the field's value, then the closing text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** toString's last step for a list field: the list, then the closing text. */
    public static String appendToString(StringBuilder builder, java.util.List list, String suffix) {
        return finishString(builder, list, suffix);
    }
}
