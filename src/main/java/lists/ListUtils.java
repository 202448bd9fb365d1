package lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The list helpers the DI component builds its interceptor arguments with (SwitchingProvider case 6). */
public final class ListUtils {
    private ListUtils() {
    }

    /** A list of the one item. */
    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    /** A fixed-size list over the items, in their order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length == 0 ? Collections.<T>emptyList() : Arrays.asList(items);
    }
}
