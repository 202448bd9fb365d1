package auth2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the repository load on the IO dispatcher rather than the caller's thread.
 */
internal suspend fun TokenAuthenticator.load() = withContext(Dispatchers.IO) {
    refreshTokenRepo.load()
}
