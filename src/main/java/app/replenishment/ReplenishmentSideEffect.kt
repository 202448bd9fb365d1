package app.replenishment

import ru.zalsavel.core.presentation.model.InfoMessageModel

/**
 * What the top-up view model's own steps ask the screen (ReplenishmentFragment) to do once; the screen's intents ask
 * it through the effects under app.replenishment (NavigatedToReplenishmentSources, NavigatedToInfoMessage, NavigatedBack).
 */
sealed interface ReplenishmentSideEffect {

    /** Opens the card payment form at [paymentUrl]; its result comes back under ACQUIRING_REQUEST_KEY. */
    data class OpenAcquiring(val paymentUrl: String) : ReplenishmentSideEffect

    /**
     * Shows [model] on the info-message screen; its result comes back under
     * REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY. [popUpToGraph]: it is shown in place of this screen, which is closed.
     */
    data class ShowInfoMessage(val model: InfoMessageModel, val popUpToGraph: Boolean) : ReplenishmentSideEffect
}
