package watcher

import app.binding.ModelNode
import app.binding.PropertyBinding
import app.binding.WatchStrategy

/**
 * The state watcher in the form the news item, sign-in and operations screens build it (no type argument):
 * each registered pair is a state property and the call that shows it, run when the property changes;
 * build gives the root node that the state is handed to.
 */
class AdapterDelegatesBuilder(defaults: Int = 0) {
    private val bindings = ArrayList<PropertyBinding>()

    @Suppress("UNCHECKED_CAST")
    fun <S, V> registerEventPair(property: (S) -> V, onChange: (V) -> Unit) {
        bindings += PropertyBinding(property as (Any?) -> Any?, onChange as (Any?) -> Unit, WatchStrategy.DEFAULT.changed)
    }

    fun <S, V> watch(property: (S) -> V, onChange: (V) -> Unit) = registerEventPair(property, onChange)

    fun <S, V> add(property: (S) -> V, onChange: (V) -> Unit) = registerEventPair(property, onChange)

    /** The form the Java screen helpers take: a property reference and a handler, both plain functions. */
    @Suppress("UNCHECKED_CAST")
    fun onChanged(property: Function1<*, *>, onChange: Function1<*, *>) {
        bindings += PropertyBinding(property as (Any?) -> Any?, onChange as (Any?) -> Any?, WatchStrategy.DEFAULT.changed)
    }

    fun build(): ModelNode = ModelNode(ArrayList(bindings), HashMap())
}
