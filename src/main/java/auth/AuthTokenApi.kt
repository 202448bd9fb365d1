/*
 * Declares a Retrofit suspend PATCH call to wallet/auth/token that returns parsed auth
 * credentials.
 */
package auth

import retrofit2.http.PATCH
import ru.zalsavel.feature_auth_impl.auth.data.model.AuthCredentialsResp

interface AuthTokenApi {

    @PATCH("wallet/auth/token")
    suspend fun fetchToken(): AuthCredentialsResp
}
