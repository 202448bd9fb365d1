/*
 * Switches the selected source: it clears limits, the valid amount and its error, and cancels the
 * balance and load jobs. A Balance source then reloads both sections in a new viewModelScope job,
 * and a BankCard refreshes limits inline.
 */
package app.replenishment

import app.context.ContainerProvider
import origins.ReplenishmentOrigin
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource

suspend fun ReplenishmentViewModel.switchReplenishmentSource(viewContainer: ContainerProvider,  source: ReplenishmentOrigin) {
    selectedSource = source
    limits = null
    validAmount = null
    amountError = null
    balanceJob?.cancel()
    balanceJob = null
    // loadJob is cancelled but not set to null; it is replaced only for a Balance source.
    loadJob?.cancel()

    if (source is ReplenishmentSource.Balance)
        // The launched coroutine's scope hosts both async loads, so cancelling loadJob cancels
        // them too. The same container serves as both view and preserve container.
        loadJob = viewModelScope.launch { loadBothSections(this, viewContainer, viewContainer) }
    else if (source is ReplenishmentSource.BankCard)
        refreshLimits(viewContainer)
}

/** [switchReplenishmentSource] as the intent the list of sources' answer starts (ReplenishmentResultHandler kind 0). */
class SwitchReplenishmentSource(private val viewModel: ReplenishmentViewModel, private val source: ReplenishmentOrigin) :
    suspend (ContainerProvider) -> Unit {
    constructor(viewModel: ReplenishmentViewModel, source: ReplenishmentOrigin, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, source)

    override suspend fun invoke(scope: ContainerProvider) = viewModel.switchReplenishmentSource(scope, source)
}
