package rendering

import render.BindingDelegate
import render.StateRenderer

/**
 * Collects the values of a screen's state that its views show ([bind]) and builds their renderer. The argument
 * is the mask of defaulted arguments that compiled callers pass; it changes nothing.
 */
class StateRendererBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {
    private val bindings = mutableListOf<BindingDelegate.Binding<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <S, V> bind(property: (S) -> V, apply: (V) -> Unit) {
        bindings += BindingDelegate.Binding({ state -> property(state as S) }, apply)
    }

    fun build(): StateRenderer = StateRenderer(BindingDelegate(bindings.toList()))
}
