/*
 * Registers and removes device push tokens for each injected push provider. fetchAllTokens and
 * deleteAllTokens keep only providers whose handleMessage() returns true and handle them one after
 * another in the caller's coroutine. Fetched tokens go to pushTokenReceiver. Deletion removes the
 * token on the server and then unregisters the device in the provider SDK. SDK and server failures
 * are sent to the error reporter, mapped to a push service type, instead of being rethrown.
 */
package push.token

import domain.result.Failure
import mapper.ServiceTypeMapper
import app.push3.PushProvider
import app.push3.PushTokenReceiver
import welvinia.PushErrorReporter
import ru.zalsavel.core_push_impl.analytics.WelviNia.ErrorType
import tokenapi.PushTokensApi

class PushTokenManager(
    private val services: Set<@JvmSuppressWildcards PushProvider>,
    val pushTokenReceiver: PushTokenReceiver,
    private val tokenApi: PushTokensApi,
    private val analytics: PushErrorReporter,
    private val typeMapper: ServiceTypeMapper,
) {

    /** The push services, as MainActivity reads them to parse a launch intent. */
    val pushServices: Set<PushProvider> get() = services

    private suspend fun fetchToken(provider: PushProvider) {
        val pushToken =
            try {
                provider.registerDevice()
            } catch (t: Throwable) {
                analytics.reportError(typeMapper.toPushService(provider.type), ErrorType.GET_TOKEN_FROM_SDK, t.toString())
                return // Не можем получить пуш токен от сервиса - ничего не сможем тут сделать...
            }
        // Reached only when registerDevice returned a token.
        pushTokenReceiver.dispatchToken(provider, pushToken)
    }

    private suspend fun deleteToken(provider: PushProvider) {
        val result = tokenApi.deleteToken(provider.type, provider.name)
        if (result is Failure) {
            analytics.reportError(
                typeMapper.toPushService(provider.type),
                ErrorType.DELETE_TOKEN_FROM_SERVER,
                result.errorResult.toString()
            )
        }
        // The SDK unregister runs even if the server deletion failed, so a server error does not
        // keep the device registered.
        try {
            provider.unregisterDevice()
        } catch (t: Throwable) {
            analytics.reportError(typeMapper.toPushService(provider.type), ErrorType.DELETE_TOKEN_FROM_SDK, t.toString())
        }
    }

    suspend fun fetchAllTokens() {
        // registerDevice errors are caught inside fetchToken, so one failing provider does not
        // stop the remaining ones.
        val pushProviders = services.filter { it.handleMessage() }

        pushProviders.forEach { provider ->
            fetchToken(provider)
        }
    }

    suspend fun deleteAllTokens() {
        val pushProviders = services.filter { it.handleMessage() }

        pushProviders.forEach { provider ->
            deleteToken(provider)
        }
    }
}
