/*
 * Holds an Orbit syntax handle and passes it to the owner's loadBalances when run.
 */
package app.balance

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class LoadBalancesJob(
    private val request: SimpleSyntax<BalanceState, BalanceSideEffect>,
    private val owner: BalanceViewModel
) {
    suspend fun run() {
        owner.loadBalances(request)
    }
}
