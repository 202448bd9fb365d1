package app.push5

import ru.zalsavel.core_push_service_rustore.RuStorePushService

/**
 * Передаёт токен получателю токенов пуш-сервиса вместе с SDK сервиса.
 */
class PushTokenSender(
    private val pushService: RuStorePushService,
    private val token: String,
) {
    /**
     * Any exception thrown by the receiver propagates to the caller of send.
     */
    suspend fun send() {
        pushService.tokenReceiver.dispatchToken(pushService.serviceSdk, token)
    }
}
