/*
 * Declares the withdrawal server calls for Retrofit as suspend functions: the settings, the
 * per-balance limits, the notice, a fee preview and the withdrawal itself. Preview and withdrawal
 * each come in a pair, one with the balance id in the path and one without, so the caller picks
 * the overload by whether it has an id. Each value goes as a query parameter under the name in its
 * annotation.
 */
package withdrawalapi

import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.feature_withdrawal_impl.data.model.BannerResp
import ru.zalsavel.feature_withdrawal_impl.data.model.LimitsResp
import ru.zalsavel.feature_withdrawal_impl.data.model.WithdrawalPreviewResp
import ru.zalsavel.feature_withdrawal_impl.data.model.WithdrawalSettingsResp

/**
 * Withdrawal endpoints. Amounts go in kopecks; the calls without a balance id use the driver's
 * main balance.
 */
interface WithdrawalApi {

    /**
     * The body arrives inside the Data wrapper; on a non-success status Retrofit throws
     * HttpException instead of returning.
     */
    @GET("wallet/withdrawal/preview")
    suspend fun getWithdrawalPreview(
        @Query("amount") amountKop: Long,
        @Query("max_available_amount") maxAvailableAmount: BigDecimal,
    ): Data<WithdrawalPreviewResp>

    @GET("wallet/balances/{balance_id}/withdrawal/preview")
    suspend fun getWithdrawalPreview(
        @Path("balance_id") accountId: Long,
        @Query("amount") amountKop: Long,
        @Query("max_available_amount") maxAvailableAmount: BigDecimal,
    ): Data<WithdrawalPreviewResp>

    /**
     * Returning the raw Response means a refused withdrawal does not throw; the caller must check
     * the status and read the error body itself.
     */
    @POST("wallet/withdrawal")
    suspend fun createWithdrawal(
        @Query("amount") amountKop: Long,
        @Query("fee") feeKop: BigDecimal,
    ): Response<Unit>

    @POST("wallet/balances/{balance_id}/withdrawal")
    suspend fun createWithdrawal(
        @Path("balance_id") accountId: Long,
        @Query("amount") amountKop: Long,
        @Query("fee") feeKop: BigDecimal,
    ): Response<Unit>

    /**
     * Both values go as whole Longs here, while the previews send max_available_amount as a
     * BigDecimal.
     */
    @GET("wallet/withdrawal/settings")
    suspend fun getWithdrawalSettings(
        @Query("max_available_amount") maxAvailableAmount: Long,
        @Query("initial_max") initialMax: Long,
    ): Data<WithdrawalSettingsResp>

    /**
     * Limits have only this per-balance form; no overload without a balance id is declared.
     */
    @GET("wallet/balances/{balance_id}/withdrawal/limits")
    suspend fun getLimits(@Path("balance_id") accountId: Long): Data<LimitsResp>

    /**
     * Takes no parameters and has no per-balance form.
     */
    @GET("wallet/withdrawal/banner")
    suspend fun getBanner(): Data<BannerResp>
}
