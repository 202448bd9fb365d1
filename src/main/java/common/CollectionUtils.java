package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that the value classes' hashCode and toString and the view holders call.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** One step of a data class hash: the running hash plus the value's hash, times the multiplier. */
    public static int combineHash(int value, int runningHash, int multiplier) {
        return (runningHash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int runningHash, int multiplier) {
        return (runningHash + value.hashCode()) * multiplier;
    }

    public static int addStringHash(String value, int runningHash, int multiplier) {
        return combineHash(value, runningHash, multiplier);
    }

    public static int addBooleanHash(boolean value, int runningHash, int multiplier) {
        return (runningHash + Boolean.hashCode(value)) * multiplier;
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** Appends the last value and the closing text, and gives the whole string. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendValueAndSuffix(StringBuilder builder, int value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** The inflater of the parent's context; the parent must not be null. */
    public static LayoutInflater layoutInflaterFrom(String parameterName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parameterName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }
}
