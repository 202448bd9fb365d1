package app.auth

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class AuthAttemptCoroutine(
    private val host: TokenRefresher,
) {
    suspend fun run(): String {
        // Cancellation is propagated and a network error keeps the stored tokens; any other
        // exception from fetchToken clears both tokens. The stored value is still returned
        // rather than the exception being rethrown.
        val response = try {
            host.refreshTokenApi.fetchToken()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return host.tokenStorage.getValue()
        } catch (e: Exception) {
            val preferences = host.tokenStorage.store
            preferences.accessToken = ""
            preferences.refreshToken = ""
            return host.tokenStorage.getValue()
        }
        val preferences = host.tokenStorage.store
        preferences.accessToken = response.accessToken
        preferences.refreshToken = response.refreshToken
        return host.tokenStorage.getValue()
    }
}
