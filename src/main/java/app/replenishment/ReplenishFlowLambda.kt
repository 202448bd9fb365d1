package app.replenishment

import app.context.ContainerProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import util.FileUtils
import validation.InputValidator
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/** Initial load: emits the state and runs the three loaders in parallel. */
class ReplenishFlowLambda(
    private val viewModel: ReplenishmentViewModel,
) : suspend (org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>) -> Unit {
    /** As StartWorkersContinuation builds it, with the continuation a compiled lambda takes (the intent gives its own). */
    constructor(viewModel: ReplenishmentViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel)

    /** The intent's body, as orbit's intent runs it. */
    override suspend fun invoke(p1: org.orbitmvi.orbit.syntax.simple.SimpleSyntax<ReplenishmentState, ReplenishmentSideEffect>) =
        invoke(p1 as ContainerProvider)

    suspend operator fun invoke(scope: ContainerProvider) {
        // The state is emitted before the loaders start.
        viewModel.emitState(scope)
        scope.reduce(ThreadSwitch.worker)
        // All three loaders must finish before the check below reads selectedSource and limits.
        InputValidator.awaitAll(
            FileUtils.listOf(
                arrayOf(
                    viewModel.viewModelScope.async { ObserveStateLambda(viewModel, scope).invoke() },
                    viewModel.viewModelScope.async { HandleStateLambda(viewModel, scope).invoke() },
                    viewModel.viewModelScope.async { DispatchStateLambda(viewModel, scope).invoke() }
                )
            )
        )
        val localSource = viewModel.selectedSource
        // && binds tighter than ||, so this fails when no source is selected, or when limits are
        // missing and the source is a Balance.
        if (localSource == null || viewModel.limits == null && localSource is ReplenishmentSource.Balance) {
            viewModel.intent(ShowInitialRequestsFailure(2))
        }
        scope.reduce(ThreadSwitch.main)
    }
}
