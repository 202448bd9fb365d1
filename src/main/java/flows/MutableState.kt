package flows

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sentinels.NullMarkers

/**
 * A state whose value may be null: a null is held as [NullMarkers.NULL], so [compareAndSet] takes
 * the held forms (a null already replaced by the marker), while [value] and collectors see null.
 */
class MutableState<T>(initialValue: T) : StateFlow<T> {
    private val held = MutableStateFlow<Any>(initialValue ?: NullMarkers.NULL)

    @Suppress("UNCHECKED_CAST")
    private fun unmark(value: Any): T = (if (value === NullMarkers.NULL) null else value) as T

    override val value: T
        get() = unmark(held.value)

    override val replayCache: List<T>
        get() = held.replayCache.map(::unmark)

    /** Sets [update] if the held value is [expect] (both in their held forms); false otherwise. */
    fun compareAndSet(expect: Any, update: Any): Boolean = held.compareAndSet(expect, update)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        held.collect { collector.emit(unmark(it)) }
    }
}
