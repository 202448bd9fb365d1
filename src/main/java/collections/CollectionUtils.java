package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collection helpers of the Kotlin standard library under the project's name.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only set of the items in iteration order. */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return java.util.Collections.unmodifiableSet((Set<T>) toMutableSet(iterable));
    }

    /** A new mutable set of the items in iteration order. */
    public static Set toMutableSet(Iterable iterable) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : iterable) {
            set.add(item);
        }
        return set;
    }

    /** A new list of the items sorted by comparator (stable). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        ArrayList list = iterable instanceof Collection ? new ArrayList((Collection) iterable) : new ArrayList();
        if (!(iterable instanceof Collection)) {
            for (Object item : iterable) {
                list.add(item);
            }
        }
        list.sort(comparator);
        return list;
    }

    /** A data class's hashCode step for a Boolean field: (hash + its hash) times the factor. */
    public static int mixBooleanHash(boolean field, int hash, int factor) {
        return (hash + Boolean.hashCode(field)) * factor;
    }

    /** A data class's hashCode step for an Int field: (hash + its hash) times the factor. */
    public static int mixIntHash(int field, int hash, int factor) {
        return (hash + Integer.hashCode(field)) * factor;
    }

    /** The last step of a data class's toString: the last Int field, then the closing text. */
    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The last step of a data class's toString: the last field, then the closing text. */
    public static String finishWithObject(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Kotlin's joinToString with its defaults taken where the mask says: bit 1 separator (", "),
     * bit 2 prefix, bit 4 postfix (both ""), bit 32 transform (none).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** The items of the first, then those of the second. */
    public static ArrayList<Object> plus(Iterable<?> first, Iterable<?> second) {
        ArrayList<Object> result = new ArrayList<>();
        for (Object item : first) {
            result.add(item);
        }
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }

    /** The same as {@link #plus}. */
    public static ArrayList<Object> concat(Iterable<?> first, Iterable<?> second) {
        return plus(first, second);
    }

    /** The element at the index, or null when the index is outside the list. */
    public static Object getOrNull(List<?> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    /** The only element; throws when there are none or several. */
    public static Object single(Collection<?> items) {
        return CollectionsKt.single(items);
    }

    /** One step of a generated hashCode: (hash + the flag's hash) * factor. */
    public static int hashWithBoolean(boolean value, int hash, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** toString's last step for a list field: the list, then the closing text. */
    public static String appendTo(StringBuilder builder, java.util.List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /** One step of a generated hashCode for a long field: (hash + Long.hashCode(value)) * factor. */
    public static int combineLong(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** toString's last step for a text field: the value, then the closing text. */
    public static String finishField(StringBuilder builder, ru.zalsavel.core_utils.StringResource value, String suffix) {
        return finishWithObject(builder, value, suffix);
    }

    /** toString's last step for a list field: the list, then the closing text. */
    public static String finishListField(StringBuilder builder, java.util.List list, String suffix) {
        return appendTo(builder, list, suffix);
    }

    /** LayoutInflater.from(parent.getContext()), with the compiled Kotlin's null checks (their names given). */
    public static LayoutInflater layoutInflaterFrom(String parentName, ViewGroup parent, String expression) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, expression);
        return inflater;
    }
}
