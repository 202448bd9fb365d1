/*
 * Sets isLoading, runs the observe, load and retry jobs concurrently in the caller's scope, waits
 * for all three, then clears isLoading. All three jobs share one syntax handle and one owner.
 */
package app.balance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SyncBalancesJob(
    private val request: SimpleSyntax<BalanceState, BalanceSideEffect>,
    private val owner: BalanceViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        request.reduce { state.copy(isLoading = true) }
        // awaitAll suspends until all three deferreds finish and throws as soon as any one of them
        // fails.
        listOf(
            scope.async {
                ObserveBalancesJob(owner).run()
            },
            scope.async {
                LoadBalancesJob(request, owner).run()
            },
            scope.async {
                RetryBalancesJob(request, owner).run()
            }
        ).awaitAll()
        request.reduce { state.copy(isLoading = false) }
    }
}
