package collections;

/**
 * The starting capacity of a list mapped from an iterable: its size when it is a collection, else 10 (the
 * default of kotlin.collections.collectionSizeOrDefault).
 */
public final class CollectionSizeUtils {
    private static final int DEFAULT_SIZE = 10;

    private CollectionSizeUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : DEFAULT_SIZE;
    }

    public static int collectionSize(Iterable<?> iterable) {
        return sizeOrDefault(iterable);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return sizeOrDefault(iterable);
    }

    public static int sizeOf(Iterable<?> iterable) {
        return sizeOrDefault(iterable);
    }
}
