package format;

import java.util.Collections;
import java.util.List;

/** Formatting helpers of the competition screens. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The format arguments of a count's plural text ("%d bonuses"): the count itself. */
    public static List<Object> formatArgs(int count) {
        return Collections.singletonList(count);
    }
}
