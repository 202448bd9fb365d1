/*
 * Declares Retrofit suspend endpoints for wallet balances: the manual list and the full list both
 * arrive in BalancesWrapperResp, and a single balance is fetched by id inside an Item wrapper.
 */
package wallet.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.zalsavel.core.data.entity.Item
import ru.zalsavel.feature_balances_api.data.model.BalanceResp
import ru.zalsavel.feature_balances_impl.data.model.BalancesWrapperResp

interface WalletBalancesApi {

    @GET("wallet/balances/manual")
    suspend fun getManualBalances(): BalancesWrapperResp

    @GET("wallet/balances")
    suspend fun getBalances(): BalancesWrapperResp

    @GET("wallet/balances/{id}")
    suspend fun getBalance(@Path("id") id: Long): Item<BalanceResp>
}
