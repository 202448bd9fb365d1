package app.replenishment

import ru.zalsavel.core.presentation.model.InfoMessageModel

/** What the top-up screen (ReplenishmentFragment) is asked to do once: open another screen or close. */
sealed interface ReplenishmentSideEffect {

    /** Opens the card payment form at [paymentUrl]; its result comes back under ACQUIRING_REQUEST_KEY. */
    data class OpenAcquiring(val paymentUrl: String) : ReplenishmentSideEffect

    /**
     * Shows [model] on the info-message screen; its result comes back under
     * REPLENISHMENT_INFO_MESSAGE_REQUEST_KEY. [popUpToGraph]: it is shown in place of this screen, which is closed.
     */
    data class ShowInfoMessage(val model: InfoMessageModel, val popUpToGraph: Boolean) : ReplenishmentSideEffect

    /**
     * Opens the list of top-up sources without the balance [exclusiveBalanceId] (the one topped up),
     * with the bank card first when [isAcquiringAvailable].
     */
    data class OpenSources(val exclusiveBalanceId: Long, val isAcquiringAvailable: Boolean) : ReplenishmentSideEffect

    /** Closes the screen, handing an empty result to the caller's request key. */
    data object NavigateBack : ReplenishmentSideEffect
}
