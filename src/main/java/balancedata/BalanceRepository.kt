package balancedata

import app.balance.mapping.BalanceResponseMapper
import app.balances.fetch.BalancesDeps
import app.balances.fetch.FetchBalancesBatchSuspend
import app.balances.fetch.FetchBalancesSuspend
import app.balances.fetch.FetchItemSuspend
import ru.zalsavel.feature_balances_api.domain.model.BalanceModel
import wallet.api.WalletBalancesApi

/** The driver's balances from the wallet, mapped to models. */
class BalanceRepository(
    walletApi: WalletBalancesApi,
    mapper: BalanceResponseMapper,
) : BalancesDeps(walletApi, mapper) {

    /** All balances of the current company, in the server's order. */
    suspend fun getBalances(): List<BalanceModel> = FetchBalancesBatchSuspend()

    /** The balances that can be topped up or withdrawn by hand. */
    suspend fun getManualBalances(): List<BalanceModel> = FetchBalancesSuspend()

    suspend fun getBalance(id: Long): BalanceModel = FetchItemSuspend(id)
}
