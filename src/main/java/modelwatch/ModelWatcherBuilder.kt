package modelwatch

import app.binding.ModelNode
import app.binding.PropertyBinding
import app.binding.WatchStrategy
import modelstate.WatchMode

/**
 * The screens' state watcher builder in the form the orders screens use: the watched properties of
 * a state, built into the app.binding.ModelNode that renders each new state (see app.binding.ModelWatcher).
 * The argument is the mask of defaulted arguments that compiled callers pass; it changes nothing.
 */
class ModelWatcherBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {
    private val bindings = ArrayList<PropertyBinding>()

    /** Runs onChange with the property's value when it changes. */
    @Suppress("UNCHECKED_CAST")
    fun <S, V> property(property: (S) -> V, onChange: (V) -> Unit) {
        bindings += PropertyBinding(property as (Any?) -> Any?, onChange as (Any?) -> Unit, WatchStrategy.DEFAULT.changed)
    }

    /** Runs onChange with the property's previous value (null at first) and its new one when it changes. */
    @Suppress("UNCHECKED_CAST")
    fun <S, V> delegateDistinct(property: (S) -> V, onChange: (V?, V) -> Unit) {
        var previous: V? = null
        val setter: (V) -> Unit = { value ->
            onChange(previous, value)
            previous = value
        }
        bindings += PropertyBinding(property as (Any?) -> Any?, setter as (Any?) -> Unit, WatchStrategy.DEFAULT.changed)
    }

    /** Runs onChange with both values when the group changes as [mode] says. */
    @Suppress("UNCHECKED_CAST")
    fun <S, A, B> groupProperty(mode: WatchMode, onChange: (A, B) -> Unit, group: (S) -> Pair<A, B>) {
        val setter: (Pair<A, B>) -> Unit = { (first, second) -> onChange(first, second) }
        bindings += PropertyBinding(group as (Any?) -> Any?, setter as (Any?) -> Unit, mode.strategy.changed)
    }

    fun build(): ModelNode = ModelNode(ArrayList(bindings), HashMap())

    companion object {
        /** Both values as one pair, so that one action can watch the two of them. */
        fun <S, A, B> group(first: (S) -> A, second: (S) -> B): (S) -> Pair<A, B> = { Pair(first(it), second(it)) }
    }
}
