/*
 * Registers this app's push client with the registrar's token API and returns that call's Result.
 */
package push.registration

import com.vk.push.common.clientid.ClientId
import push.tokens.PushTokenApi
import registrar.RegistrarHolder

class ClientRegistration(
    private val registrar: RegistrarHolder,
    private val appId: String,
    private val clientId: ClientId
) {
    /**
     * When the api is not a PushTokenApi, the cast throws ClassCastException instead of returning
     * a failed Result.
     */
    suspend operator fun invoke(): Result<Unit?> =
        (registrar.api as PushTokenApi).registerToken(appId, clientId)
}
