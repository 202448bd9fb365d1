/*
 * Retrofit calls that register and remove the device's push token on the backend's
 * wallet/push_token path.
 */
package tokenapi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query
import ru.zalsavel.core_push_impl.data.model.PushSendTokenReq

/** The backend's copy of the device's push tokens, one per push service. */
interface PushTokenService {

    /**
     * Service and project id go as query parameters, and the token travels in the request body.
     */
    @POST("wallet/push_token")
    suspend fun sendToken(
        @Query("service") service: String,
        @Query("project_id") projectId: String,
        @Body body: PushSendTokenReq,
    ): Response<Unit>

    /**
     * Removal names the token by service and project id alone, with no body.
     */
    @DELETE("wallet/push_token")
    suspend fun deleteToken(
        @Query("service") service: String,
        @Query("project_id") projectId: String,
    ): Response<Unit>
}
