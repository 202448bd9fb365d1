package app.auth

class AuthAttemptCoroutine(
    private val host: TokenRefresher,
) {
    suspend fun run(): String {
        // Any exception from fetchToken clears both tokens. The stored value is still returned
        // rather than the exception being rethrown.
        val response = try {
            host.refreshTokenApi.fetchToken()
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
