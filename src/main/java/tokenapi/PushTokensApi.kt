package tokenapi

import app.network.ApiCallExecutor
import domain.result.Result
import retrofit2.Response
import ru.zalsavel.core_push_api.PushServiceType
import ru.zalsavel.core_push_impl.data.model.PushSendTokenReq

/**
 * Sends and deletes the device's push token of one service (its type and project id) on the backend; a failed
 * call comes back as a Failure with the parsed error.
 */
class PushTokensApi(private val service: PushTokenService) : ApiCallExecutor() {

    suspend fun sendToken(type: PushServiceType, name: String, token: String): Result<Response<Unit>> =
        execute { service.sendToken(type.id, name, PushSendTokenReq(token)) }

    suspend fun deleteToken(type: PushServiceType, name: String): Result<Response<Unit>> =
        execute { service.deleteToken(type.id, name) }
}
