package app.replenishment

import app.items.TextHolder

/** The state with the given parts replaced (the Java state's copy, in the form Kotlin callers use). */
internal fun ReplenishmentState.copy(
    items: List<*> = this.items,
    buttonState: TextHolder = this.buttonState,
    isLoading: Boolean = this.isLoading,
): ReplenishmentState = ReplenishmentState(items, buttonState, isLoading)
