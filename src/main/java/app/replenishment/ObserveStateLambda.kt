package app.replenishment

import app.context.ContainerProvider

/** Handles the balances result for the given scope. */
class ObserveStateLambda(
    private val viewModel: ReplenishmentViewModel,
    private val scope: ContainerProvider,
) {
    /**
     * One of three loaders that ReplenishFlowLambda awaits before checking the source.
     */
    suspend operator fun invoke() {
        viewModel.handleBalancesResult(scope)
    }
}
