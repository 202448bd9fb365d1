package utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Lists for the format arguments of string resources. */
public final class FileUtils {
    private FileUtils() {
    }

    /** A read-only list of one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** A list over the given elements, in order. */
    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }

    /** A read-only list of one element. */
    public static <T> List<T> wrapInList(T element) {
        return Collections.singletonList(element);
    }
}
