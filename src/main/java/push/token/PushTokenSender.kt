/*
 * Receives tokens from providers and publishes each one as an event on a shared flow kept per
 * service type. sendToken is the separate step that uploads an event's token to the server and
 * reports failures.
 */
package push.token

import domain.result.Failure
import mapper.ServiceTypeMapper
import app.push3.PushProvider
import app.push3.PushTokenReceiver
import kotlinx.coroutines.flow.MutableSharedFlow
import welvinia.PushErrorReporter
import ru.zalsavel.core_push_api.PushServiceType
import ru.zalsavel.core_push_impl.analytics.WelviNia.ErrorType
import tokenapi.PushTokensApi

class PushTokenSender(
    private val tokenApi: PushTokensApi,
    private val analytics: PushErrorReporter,
    private val typeMapper: ServiceTypeMapper
) : PushTokenReceiver {

    /**
     * SharedFlows for token events for each PushServiceType
     */
    val senders =
        PushServiceType.entries.associateWith { MutableSharedFlow<OrdersMapEvent>() }

    /**
     * A MutableSharedFlow created with defaults has no replay or buffer, so emit suspends until
     * every current subscriber takes the event, and the event is dropped if nobody is subscribed.
     */
    override suspend fun dispatchToken(provider: PushProvider, token: String) {
        val event = OrdersMapEvent(provider, token)
        senders[provider.type]?.emit(event)
    }

    suspend fun sendToken(event: OrdersMapEvent) {
        // The token is sent together with the provider's type and name.
        val result = tokenApi.sendToken(event.provider.type, event.provider.name, event.token)

        // A failure is only reported and is not retried here.
        if (result is Failure) {
            analytics.reportError(
                typeMapper.toPushService(event.provider.type),
                ErrorType.SEND_TOKEN_TO_SERVER,
                result.errorResult.toString()
            )
        }
    }
}
