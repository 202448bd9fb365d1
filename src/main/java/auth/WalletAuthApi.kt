/*
 * Declares Retrofit suspend endpoints for wallet authentication: sending an OTP, confirming it for
 * credentials, deleting the token or account, and looking up autoregistration for a company. Calls
 * that return parsed models throw from Retrofit on a non-success HTTP status. The DELETE calls
 * instead return Response<Unit>.
 */
package auth

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import ru.zalsavel.core.data.entity.Data
import ru.zalsavel.feature_auth_impl.auth.data.model.AuthCredentialsResp
import ru.zalsavel.feature_auth_impl.auth.data.model.AutoregistrationResp
import ru.zalsavel.feature_auth_impl.auth.data.model.OtpConfirmationReq
import ru.zalsavel.feature_auth_impl.auth.data.model.OtpSendingReq
import ru.zalsavel.feature_auth_impl.auth.data.model.OtpSendingResp
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletAuthApi {
    @POST("wallet/auth/otp")
    suspend fun sendOtp(
        @Body request: OtpSendingReq,
    ): OtpSendingResp

    @POST("wallet/auth/otp/confirm")
    suspend fun confirmOtp(
        @Body request: OtpConfirmationReq,
    ): AuthCredentialsResp

    /**
     * Returns the raw response, so a failed status reaches the caller as a value rather than as an
     * exception.
     */
    @DELETE("wallet/auth/token")
    suspend fun deleteToken(): Response<Unit>

    /**
     * Deletes the signed-in account. Like deleteToken, the caller checks the status code.
     */
    @DELETE("wallet/auth/account")
    suspend fun deleteAccount(): Response<Unit>

    /**
     * A null phone makes Retrofit omit the phone query parameter; companyId fills the company_id
     * path segment.
     */
    @GET("wallet/auth/autoregistration/{company_id}")
    suspend fun autoregister(
        @Path("company_id") companyId: Long,
        @Query("phone") phone: String?
    ): Data<AutoregistrationResp>
}
