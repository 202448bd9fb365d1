/*
 * Removes the PIN and clears the cache, then clears the session for the key on the IO dispatcher
 * and returns that call's result.
 */
package app.pin3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionClearer(
    private val context: PinSecurityRepository,
    private val key: String,
) {
    suspend operator fun invoke(): Any? {
        context.securityStore.removePin()
        context.cacheHolder.clear()

        val authRepository = context.authRepository
        return withContext(Dispatchers.IO) {
            authRepository.clearSession(key)
        }
    }
}
