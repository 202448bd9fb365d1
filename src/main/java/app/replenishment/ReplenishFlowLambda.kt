package app.replenishment

import app.context.ContainerProvider
import com.bumptech.glide.c_2
import ge.d0_2
import ru.zalsavel.feature_replenishment_impl.domain.model.ReplenishmentSource
import util.FileUtils
import validation.InputValidator

/** Initial load: emits the state and runs the three loaders in parallel. */
class ReplenishFlowLambda(
    private val viewModel: ReplenishmentViewModel,
) {
    suspend operator fun invoke(scope: ContainerProvider) {
        // The state is emitted before the loaders start.
        viewModel.emitState(scope)
        c_2.n0(scope, ThreadSwitch.worker)
        // All three loaders must finish before the check below reads selectedSource and limits.
        InputValidator.awaitAll(
            FileUtils.listOf(
                arrayOf(
                    d0_2.e(d0_2.E(viewModel)) { ObserveStateLambda(viewModel, scope).invoke() },
                    d0_2.e(d0_2.E(viewModel)) { HandleStateLambda(viewModel, scope).invoke() },
                    d0_2.e(d0_2.E(viewModel)) { DispatchStateLambda(viewModel, scope).invoke() }
                )
            )
        )
        val localSource = viewModel.selectedSource
        // && binds tighter than ||, so this fails when no source is selected, or when limits are
        // missing and the source is a Balance.
        if (localSource == null || viewModel.limits == null && localSource is ReplenishmentSource.Balance) {
            c_2.O(viewModel, ShowInitialRequestsFailure(2))
        }
        c_2.n0(scope, ThreadSwitch.main)
    }
}
