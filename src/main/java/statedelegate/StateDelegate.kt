package statedelegate

import render.BindingDelegate

/** Collects a screen's bindings: [on] a value read from the view model, what to do with it. */
class StateDelegateBuilder internal constructor() {
    private val bindings = mutableListOf<BindingDelegate.Binding<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <S, T> on(property: (S) -> T, apply: (T) -> Unit) {
        bindings += BindingDelegate.Binding({ source -> property(source as S) }, apply)
    }

    internal fun build() = BindingDelegate(bindings.toList())
}

/** The bindings that [block] declares, ready to render. */
fun delegate(block: StateDelegateBuilder.() -> Unit): BindingDelegate = StateDelegateBuilder().apply(block).build()
