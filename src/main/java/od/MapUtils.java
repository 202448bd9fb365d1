package od;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers under the name the second push service's message handling calls. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A mutable copy of map that keeps its order; the caller may remove entries without touching map. */
    public static LinkedHashMap toLinkedMap(Map map) {
        return new LinkedHashMap(map);
    }
}
