package app.replenishment

import app.context.ContainerProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reacts to a change of the selected source. */
class ProcessStateLambda(
    private val viewModel: ReplenishmentViewModel,
    private val scope: ContainerProvider,
) : suspend (CoroutineScope) -> Unit {
    /** As RestartJobAction builds it, with the continuation a compiled lambda takes (the launch gives its own). */
    constructor(viewModel: ReplenishmentViewModel, scope: ContainerProvider, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, scope)

    /** The body of the coroutine RestartJobAction launches. */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    /**
     * Delegates with the scope bound at construction, so it needs no arguments.
     */
    suspend operator fun invoke() {
        viewModel.onSourceChanged(scope)
    }
}
