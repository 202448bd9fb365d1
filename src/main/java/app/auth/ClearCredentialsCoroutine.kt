package app.auth

/**
 * Удаляет токен на сервере и очищает сохранённые токены.
 *
 * @property repository зависимости фичи auth
 */
class ClearCredentialsCoroutine(
    private val repository: AuthDependencies
) {
    suspend fun run() {
        // Server deletion runs first; if it throws, the local tokens are not cleared.
        repository.authApi.deleteToken()
        val preferences = repository.tokenStorage.store
        preferences.accessToken = ""
        preferences.refreshToken = ""
    }
}
