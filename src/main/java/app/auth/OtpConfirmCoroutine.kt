/*
 * Sends the phone and code for confirmation and saves the access and refresh tokens from the
 * response into token storage.
 */
package app.auth

import ru.zalsavel.feature_auth_impl.auth.data.model.OtpConfirmationReq

class OtpConfirmCoroutine(
    private val repository: AuthDependencies,
    private val phone: String,
    private val code: String
) {
    suspend fun run() {
        val response = repository.authApi.confirmOtp(
            OtpConfirmationReq(
                phone,
                code
            )
        )
        // If confirmOtp throws, this point is never reached and the stored tokens stay unchanged.
        val preferences = repository.tokenStorage.store
        preferences.accessToken = response.accessToken
        preferences.refreshToken = response.refreshToken
    }
}
