package network

import app.cache3.Initial
import app.cache3.ReadWriteValue

/**
 * Helpers for the calls whose answer a repository keeps in memory.
 */
object ApiError {

    /**
     * The answer kept in [cache] when there is one and [force] is false; otherwise runs [load], keeps its answer in
     * [cache] and returns it. A failing load leaves the kept answer as it was.
     */
    @JvmStatic
    suspend fun <T> withRetry(cache: ReadWriteValue, force: Boolean, load: suspend () -> T): T {
        if (!force && cache.state !is Initial) {
            @Suppress("UNCHECKED_CAST")
            return cache.value as T
        }
        val answer = load()
        cache.value = answer
        return answer
    }
}
