package render

/** Draws a screen's state: each bound value is applied on the first state and afterwards only when it changed. */
class StateRenderer internal constructor(private val bindings: BindingDelegate) {
    fun render(state: Any) = bindings.render(state)

    operator fun invoke(state: Any) = render(state)
}
