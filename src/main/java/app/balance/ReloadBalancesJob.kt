/*
 * Refetches balances with the second argument true, but only when no refresh is running and a
 * pending request exists.
 */
package app.balance

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ReloadBalancesJob(
    private val owner: BalanceViewModel
) {
    suspend fun run(request: SimpleSyntax<BalanceState, BalanceSideEffect>) {
        if (!owner.isRefreshing && owner.pendingRequest != null) {
            owner.fetchBalances(request, true)
        }
    }
}
