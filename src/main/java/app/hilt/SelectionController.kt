package app.hilt

/**
 * The ticked entries of one list of the schedule screen (dates or profession ids). [value] is a snapshot
 * taken at the last change, for the reducers that read the selection as a value.
 */
class SelectionController<T : Any> {

    /** The ticked entries; the schedule's intents change them and then call [notifyChanged]. */
    val selectedItems: MutableSet<T> = HashSet()

    var value: Set<T> = emptySet()
        private set

    /** Ticks an entry that is not ticked and unticks one that is. */
    fun toggleItem(item: T) {
        if (!selectedItems.remove(item)) selectedItems.add(item)
        notifyChanged()
    }

    fun selectAll(items: Collection<T>) {
        selectedItems.addAll(items)
        notifyChanged()
    }

    fun notifyChanged() {
        value = HashSet(selectedItems)
    }
}
