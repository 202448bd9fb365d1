/*
 * Loads manual balances via walletApi.getManualBalances and maps each item through mapper, keeping
 * response order.
 */
package app.balances.fetch

import ru.zalsavel.feature_balances_api.domain.model.BalanceModel

suspend fun BalancesDeps.FetchBalancesSuspend(): List<BalanceModel> {
    val response = walletApi.getManualBalances()
    return response.items.map { mapper.map(it) }
}
