/*
 * Passes the token and the service SDK to the service's token receiver, cast to PushTokenSender. A
 * receiver of any other type makes the cast throw.
 */
package app.push4

import push.token.PushTokenSender
import ru.zalsavel.core_push_service_firebase.FirebasePushService

class TokenSyncLambda(
    private val svc: FirebasePushService,
    private val token: String
) {
    suspend operator fun invoke() {
        (svc.tokenReceiver as PushTokenSender).dispatchToken(svc.serviceSdk, token)
    }
}
