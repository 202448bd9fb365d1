package pg;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;

import timber.log.Timber;

/**
 * Pieces of code that the compiled build shares between many classes (outlined): the hash steps and the
 * toString endings of data classes, the inflater of a parent view, the tagged log line of a result and a
 * text resource made from its id.
 */
public final class d2_2 {
    private d2_2() {
    }

    /** One hash step over an int field: (hash + field) * multiplier. */
    public static int a(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One hash step over a nullable field (null hashes to 0). */
    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** One hash step over an int field. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The end of a toString whose last field is an object. */
    public static String k(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** One hash step over a long field. */
    public static int b(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One hash step over a non-null object field. */
    public static int c(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One hash step over a boolean field. */
    public static int d(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The inflater of a parent view's context (the parent must not be null). */
    public static LayoutInflater f(String name, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, name);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }

    /** The end of a toString: the last field's value and the closing text. */
    public static String k(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String m(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String n(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Tags the next log line with tag (the logger is a facade over Timber) and gives prefix + value. */
    public static String o(Object logger, String tag, String prefix, Object value) {
        Timber.Forest.tag(tag);
        return prefix + value;
    }

    /** A text resource for a string id. */
    public static StringResource y(int resId) {
        return StringResourceKt.ofResId(resId);
    }
}
