package app.render

import app.binding.ModelWatcher
import app.binding.ModelWatcherBuilder
import app.binding.WatchStrategy

/** When a selected part of the state counts as changed. */
enum class DiffMode(val strategy: WatchStrategy) {
    /** It is not equal to the last one. */
    DEFAULT(WatchStrategy.DEFAULT),

    /** It is another instance than the last one. */
    IDENTITY(WatchStrategy.IDENTITY),
}

/**
 * Collects what a screen does with the parts of its state and builds the renderer (app.binding.ModelWatcher)
 * that runs each action on the first state and then when its part changed.
 */
class StateRendererBuilder<T : Any> {
    private val builder = ModelWatcherBuilder<T>()

    /** Runs [onChange] with the part [selector] picks when it changes as [mode] says. */
    fun <V> diff(mode: DiffMode, onChange: (V) -> Unit, selector: (T) -> V) = builder.watchBy(mode.strategy, onChange, selector)

    /** Runs [onChange] with the value of [property] when it changes. */
    fun <V> watch(property: (T) -> V, onChange: (V) -> Unit) = builder.watch(property, onChange)

    fun build(): ModelWatcher<T> = builder.build()

    companion object {
        /** Two parts of the state as one, so that one action follows both. */
        fun <T, A, B> select(first: (T) -> A, second: (T) -> B): (T) -> Pair<A, B> = ModelWatcherBuilder.combine(first, second)
    }
}
