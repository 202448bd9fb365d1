package renderer

/** Applies a screen state to its views. */
fun interface Renderer<S> {
    fun render(state: S)
}
