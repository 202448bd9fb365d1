package mvi

/** Carries out a screen's one-off effects: each effect registered with [EffectPresenterBuilder.on] runs its action. */
class EffectPresenter internal constructor(private val actions: Map<Any, () -> Unit>) {
    /** Runs the action of [effect]; an effect nothing was registered for changes nothing. */
    fun handle(effect: Any) {
        actions[effect]?.invoke()
    }
}

/**
 * Collects a screen's effect actions. The argument is the mask of defaulted arguments that compiled callers
 * pass; it changes nothing.
 */
class EffectPresenterBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {
    private val actions = LinkedHashMap<Any, () -> Unit>()

    fun on(effect: Any, action: () -> Unit) {
        actions[effect] = action
    }

    fun build(): EffectPresenter = EffectPresenter(actions.toMap())
}
