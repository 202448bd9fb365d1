package collections;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Iterable helpers of the Kotlin standard library under the project's name.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The iterable itself when it is a collection, else a list of its items. */
    public static Collection convertToListIfNotCollection(Iterable iterable) {
        if (iterable instanceof Collection) {
            return (Collection) iterable;
        }
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }
}
