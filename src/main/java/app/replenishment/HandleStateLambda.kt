package app.replenishment

import app.context.ContainerProvider

/** Loads the container data for the given scope. */
class HandleStateLambda(
    private val viewModel: ReplenishmentViewModel,
    private val scope: ContainerProvider,
) {
    /**
     * One of three loaders that ReplenishFlowLambda awaits before checking the source.
     */
    suspend operator fun invoke() {
        viewModel.loadContainerData(scope)
    }
}
