package app.replenishment

import app.context.ContainerProvider

/** Processes the entered amount for the given scope. */
class ReplenishBalanceLambda(
    private val viewModel: ReplenishmentViewModel,
    private val scope: ContainerProvider,
) {
    /**
     * Runs in parallel with PendingCheckLambda under CombineFlowsLambda.
     */
    suspend operator fun invoke() {
        viewModel.processAmountResult(scope)
    }
}
