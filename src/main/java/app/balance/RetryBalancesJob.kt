/*
 * Calls owner.fetchBalances with false, without the refresh and pending-request checks that the
 * reload job applies.
 */
package app.balance

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class RetryBalancesJob(
    private val request: SimpleSyntax<BalanceState, BalanceSideEffect>,
    private val owner: BalanceViewModel
) {
    suspend fun run() {
        owner.fetchBalances(request, false)
    }
}
