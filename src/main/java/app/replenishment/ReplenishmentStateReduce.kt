package app.replenishment

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce as reduceState

/** [reducer] over the screen's state, for the intents that hold their receiver as a ContainerProvider (LoadBothSections). */
internal suspend fun ContainerProvider.reduce(reducer: ReplenishmentState.() -> ReplenishmentState) =
    reduceState<ReplenishmentState> { state.reducer() }

/** The state with its loader shown or hidden while both sections load. */
internal fun ReplenishmentState.copy(isInitialLoading: Boolean) = ReplenishmentState(items, buttonState, isInitialLoading)
