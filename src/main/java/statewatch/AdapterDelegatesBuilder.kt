package statewatch

import app.binding.ModelNode
import app.binding.PropertyBinding

/**
 * Collects a screen's watched state properties, each with the setter that renders it, and builds the
 * ModelNode the screen updates with every new state: a setter runs on the first state and then only
 * when its property's value changed. The argument is the mask of defaulted arguments compiled callers
 * pass; it changes nothing.
 */
class AdapterDelegatesBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {
    private val bindings = ArrayList<PropertyBinding>()

    /** Watches [property] (a property reference of the state) and hands each new value to [setter]. */
    @Suppress("UNCHECKED_CAST")
    fun add(property: Function1<*, *>, setter: Function1<*, *>) {
        bindings += PropertyBinding(
            property as (Any?) -> Any?,
            setter as (Any?) -> Any?,
            { old: Any?, new: Any? -> old != new },
        )
    }

    fun build(): ModelNode = ModelNode(ArrayList(bindings), HashMap())
}
