/*
 * Loads balances via walletApi.getBalances and maps each item through mapper, keeping response
 * order.
 */
package app.balances.fetch

import ru.zalsavel.feature_balances_api.domain.model.BalanceModel

suspend fun BalancesDeps.FetchBalancesBatchSuspend(): List<BalanceModel> {
    val response = walletApi.getBalances()
    return response.items.map { mapper.map(it) }
}
