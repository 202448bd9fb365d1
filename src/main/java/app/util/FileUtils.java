package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers under the name the phone field's delegate imports. */
public final class FileUtils {
    private FileUtils() {
    }

    /** An unmodifiable list of the given items, in order (Kotlin's listOf). */
    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }
}
