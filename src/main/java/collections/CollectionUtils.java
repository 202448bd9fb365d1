package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers of the Kotlin standard library under the project's name.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only set of the items in iteration order. */
    public static Set toSet(Iterable iterable) {
        return java.util.Collections.unmodifiableSet(toMutableSet(iterable));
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

    /** A data class's hash step for a boolean field: (result + hash) * multiplier. */
    public static int mixBooleanHash(boolean value, int result, int multiplier) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** A data class's hash step for an int field: (result + hash) * multiplier. */
    public static int mixIntHash(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    /** Ends a data class's toString with its last (int) field and the closing text. */
    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
