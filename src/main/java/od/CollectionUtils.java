package od;

import java.util.List;

/** List helpers under the name the profile rows call. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
