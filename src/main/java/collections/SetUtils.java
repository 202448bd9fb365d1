package collections;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set helpers of the Kotlin standard library under the project's name.
 */
public final class SetUtils {
    private SetUtils() {
    }

    /** The items of first, then those of second not already in it. */
    public static LinkedHashSet plus(Set first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }
}
