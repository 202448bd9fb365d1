/*
 * Fetches the balance for itemId via walletApi.getBalance and maps its single item.
 */
package app.balances.fetch

import ru.zalsavel.feature_balances_api.domain.model.BalanceModel

suspend fun BalancesDeps.FetchItemSuspend(itemId: Long): BalanceModel {
    val response = walletApi.getBalance(itemId)
    return mapper.map(response.item)
}
