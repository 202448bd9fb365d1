/*
 * Two loaders run concurrently between a worker-state reduction and a main-state reduction. They
 * are the amount processing and the check that may send the cached total.
 */
package app.replenishment

import app.context.ContainerProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import util.FileUtils
import validation.InputValidator
import org.orbitmvi.orbit.syntax.simple.reduce

/** Runs the amount processing and the pending check in parallel and waits for both. */
class CombineFlowsLambda(
    private val viewModel: ReplenishmentViewModel,
) {
    suspend operator fun invoke(scope: ContainerProvider) {
        scope.reduce(ThreadSwitch.worker)
        // Both async jobs start before anything waits, so they overlap, and the main switch runs
        // only once the wait returns.
        InputValidator.awaitAll(
            FileUtils.listOf(
                arrayOf(
                    viewModel.viewModelScope.async { ReplenishBalanceLambda(viewModel, scope).invoke() },
                    viewModel.viewModelScope.async { PendingCheckLambda(viewModel).invoke() }
                )
            )
        )
        scope.reduce(ThreadSwitch.main)
    }
}
