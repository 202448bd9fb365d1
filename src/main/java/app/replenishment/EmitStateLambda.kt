package app.replenishment

import app.context.ContainerProvider

/** Emits the state, then signals the snapshot marker. */
class EmitStateLambda(
    private val viewModel: ReplenishmentViewModel,
) : suspend (ContainerProvider) -> Unit {
    /** The form a typed amount's intent (AmountSetterContinuation) starts it in; the continuation is unused. */
    constructor(viewModel: ReplenishmentViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: ContainerProvider) {
        // The state is emitted first so the search triggered by the marker runs after it.
        viewModel.emitState(scope)
        viewModel.snapshotMarker.emit(Unit)
    }
}
