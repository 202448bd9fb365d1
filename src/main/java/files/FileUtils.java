package files;

import java.util.List;
import kotlin.collections.builders.ListBuilder;

/**
 * List building of the Kotlin standard library (buildList) under the project's name.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Ends the building of builder: the read-only list it holds. */
    public static List build(ListBuilder builder) {
        return builder.build();
    }
}
