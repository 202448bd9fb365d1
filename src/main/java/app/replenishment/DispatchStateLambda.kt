package app.replenishment

import app.context.ContainerProvider

/** Loads the source balance for the given scope. */
class DispatchStateLambda(
    private val viewModel: ReplenishmentViewModel,
    private val scope: ContainerProvider,
) {
    /**
     * One of three loaders that ReplenishFlowLambda awaits before checking the limits.
     */
    suspend operator fun invoke() {
        viewModel.loadSourceBalance(scope)
    }
}
