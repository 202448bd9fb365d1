/*
 * Runs the owner's observeBalances and needs no Orbit syntax handle.
 */
package app.balance

internal class ObserveBalancesJob(
    private val owner: BalanceViewModel
) {
    suspend fun run() {
        owner.observeBalances()
    }
}
