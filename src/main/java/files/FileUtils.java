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

    /** The file a file: URI points at; other schemes throw IllegalArgumentException. */
    public static java.io.File toFile(android.net.Uri uri) {
        return androidx.core.net.UriKt.toFile(uri);
    }
}
