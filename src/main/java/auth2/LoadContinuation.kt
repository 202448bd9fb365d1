package auth2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Runs the repository load on the IO dispatcher rather than the caller's thread.
 */
internal suspend fun TokenAuthenticator.load() = withContext(Dispatchers.IO) {
    refreshTokenRepo.load()
}

/** Holds the calling thread until [load] returns the new token (the authenticator runs on OkHttp's thread). */
internal fun TokenAuthenticator.loadBlocking(): String = runBlocking { load() }
