package push.token

import app.push3.PushProvider
import domain.result.Failure
import tokenapi.PushTokensApi

/**
 * Sends a token the first push service issued (FirebasePushService.onNewToken) to the backend under that provider's
 * type and project id. A refused or failed call throws, so the caller reports it.
 */
class PushTokenRepository(
    private val tokenApi: PushTokensApi,
    private val provider: PushProvider,
) {
    suspend fun updateFirebaseToken(token: String) {
        val result = tokenApi.sendToken(provider.type, provider.name, token)
        if (result is Failure) throw IllegalStateException("push token not sent: ${result.errorResult}")
    }
}
