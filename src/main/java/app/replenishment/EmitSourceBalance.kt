package app.replenishment

import app.context.ContainerProvider
import ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem

suspend fun ContainerProvider.emitSourceBalance(type: ReplenishmentSideItem.Side, viewModel: ReplenishmentViewModel) {
    // Only the SOURCE side navigates; any other side is ignored. Bank card acceptance follows
    // isAcquiringAvailable.
    if (type == ReplenishmentSideItem.Side.SOURCE)
        emit(NavigatedToReplenishmentSources(
            balanceId = viewModel.args.balanceId,
            isAcceptingBankCard = viewModel.isAcquiringAvailable
        ))
}
