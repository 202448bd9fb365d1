package app.replenishment

import app.context.ContainerProvider
import app.items.TextHolder
import ru.zalsavel.core.presentation.model.InfoMessageModel
import app.replenishment.NavigatedToInfoMessage as InfoMessageEffect
import app.replenishment.NavigatedToReplenishmentSources as SourcesEffect
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel

/** The state with the given parts replaced (the Java state's copy, in the form Kotlin callers use). */
internal fun ReplenishmentState.copy(
    items: List<*> = this.items,
    buttonState: TextHolder = this.buttonState,
    isLoading: Boolean = this.isLoading,
): ReplenishmentState = ReplenishmentState(items, buttonState, isLoading)

/** The balance's id, as the screen's arguments name it. */
internal val BalanceModel.balanceId: Long get() = id

/** The list of sources without the balance [balanceId], with the card first when [isAcceptingBankCard]. */
internal fun NavigatedToReplenishmentSources(balanceId: Long, isAcceptingBankCard: Boolean?) =
    SourcesEffect(balanceId, isAcceptingBankCard == true)

/**
 * The info-message screen with [message]; [back] (the transfer, ReplenishResultLambda, names it [isSecondaryMessage]):
 * it is shown in place of this screen, which is closed.
 */
internal fun NavigatedToInfoMessage(message: InfoMessageModel, back: Boolean? = null, isSecondaryMessage: Boolean? = null) =
    InfoMessageEffect(message, (back ?: isSecondaryMessage) == true)

/** The typed amount's step that drops the check under way (DebouncedSearchLambda builds it without a continuation). */
internal fun CancelJobAction(viewModel: ReplenishmentViewModel) = CancelJobAction(viewModel, null)

/** The typed amount's check after the quiet time: [RestartJobAction], which runs it anew in [scope]. */
internal fun SearchAction(viewModel: ReplenishmentViewModel, scope: ContainerProvider) = RestartJobAction(viewModel, scope, null)
