package arrays;

import java.util.ArrayList;
import java.util.List;

/** Array helpers of the compiled Kotlin code (listOfNotNull's array step). */
public final class FileUtils {

    /** The array's non-null items, in order (Kotlin's listOfNotNull over a vararg). */
    public static <T> List<T> asList(T[] items) {
        ArrayList<T> result = new ArrayList<>(items.length);
        for (T item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
