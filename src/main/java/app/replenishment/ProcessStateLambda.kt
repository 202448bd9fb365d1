package app.replenishment

import app.context.ContainerProvider

/** Reacts to a change of the selected source. */
class ProcessStateLambda(
    private val viewModel: ReplenishmentViewModel,
    private val scope: ContainerProvider,
) {
    /**
     * Delegates with the scope bound at construction, so it needs no arguments.
     */
    suspend operator fun invoke() {
        viewModel.onSourceChanged(scope)
    }
}
