package app.replenishment

import app.context.ContainerProvider
import com.bumptech.glide.c_2
import ge.d0_2
import util.FileUtils
import validation.InputValidator

/** Runs the amount processing and the pending check in parallel and waits for both. */
class CombineFlowsLambda(
    private val viewModel: ReplenishmentViewModel,
) {
    suspend operator fun invoke(scope: ContainerProvider) {
        c_2.n0(scope, ThreadSwitch.worker)
        // Both lambdas start before either is awaited, and this returns only after both finish.
        InputValidator.awaitAll(
            FileUtils.listOf(
                arrayOf(
                    d0_2.e(d0_2.E(viewModel)) { ReplenishBalanceLambda(viewModel, scope).invoke() },
                    d0_2.e(d0_2.E(viewModel)) { PendingCheckLambda(viewModel).invoke() }
                )
            )
        )
        // Reached only after both parallel tasks have finished.
        c_2.n0(scope, ThreadSwitch.main)
    }
}
