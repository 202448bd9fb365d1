package commonutils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** The data classes' toString and hashCode steps and the row inflater, as the list items of several screens call them. */
public final class CollectionUtils {

    /** toString's last step for an int field: the value, then the closing text. */
    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** toString's last step: the field's value, then the closing text. */
    public static String appendObjectAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** One step of a data class hash for a Boolean field (Boolean.hashCode: 1231 or 1237). */
    public static int hashBoolean(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater layoutInflaterFrom(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }
}
