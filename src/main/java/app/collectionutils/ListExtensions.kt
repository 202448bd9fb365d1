package app.collectionutils

/** An element of a list with its position. */
class IndexedItem(val index: Int, val value: Any?)

/** Collection helpers the compiled code calls as statics. */
object ListExtensions {
    @JvmStatic
    fun lastOrNullOf(list: List<*>): Any? = list.lastOrNull()

    @JvmStatic
    fun <T> toListOf(items: Iterable<T>): List<T> = items.toList()

    /** Each element with its index, in order. */
    @JvmStatic
    fun indexed(list: List<*>): List<IndexedItem> = list.mapIndexed { index, value -> IndexedItem(index, value) }

    /** The elements followed by one more. */
    @JvmStatic
    fun <T> plusElement(items: Iterable<T>, element: T): List<T> = items.toList() + element
}

object ArrayExtensions {
    @JvmStatic
    fun <T> firstOrNullOf(array: Array<T>): T? = array.firstOrNull()
}

object CollectionSizes {
    /** The size of a collection, or 10 for an iterable of unknown size (an initial capacity). */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
