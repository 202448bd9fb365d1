package app.replenishment

import app.context.ContainerProvider

/** Emits the state, then signals the snapshot marker. */
class EmitStateLambda(
    private val viewModel: ReplenishmentViewModel,
) {
    suspend operator fun invoke(scope: ContainerProvider) {
        // The state is emitted first so the search triggered by the marker runs after it.
        viewModel.emitState(scope)
        viewModel.snapshotMarker.emit(Unit)
    }
}
