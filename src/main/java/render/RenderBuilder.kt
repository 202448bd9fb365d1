package render

import renderer.Renderer

/**
 * Builds a [Renderer] from one binding per state property: each binding runs on the first state and then only
 * when its property changed since the last rendered state.
 */
class RenderBuilder<S> {
    private val bindings = mutableListOf<(S?, S) -> Unit>()

    fun <T> on(property: (S) -> T, apply: (T) -> Unit): RenderBuilder<S> {
        bindings += { old, new ->
            val value = property(new)
            if (old == null || property(old) != value) apply(value)
        }
        return this
    }

    fun build(): Renderer<S> {
        val all = bindings.toList()
        var last: S? = null
        return Renderer { state ->
            all.forEach { it(last, state) }
            last = state
        }
    }
}
