package loading

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A value that is loaded once by a request and then kept in memory. Requests are serialised, so
 * two callers never load it at the same time.
 */
class RequestState<T> {
    internal val mutex = Mutex()
    internal var loaded = false
    internal var value: T? = null
}

/**
 * Returns the kept value, or runs [request] when nothing was loaded yet or [retry] asks for a fresh
 * one. A failed request keeps the previous state and rethrows.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> RequestState<T>.updateWithRequest(retry: Boolean, request: suspend () -> T): T =
    mutex.withLock {
        if (loaded && !retry) return@withLock value as T
        val result = request()
        value = result
        loaded = true
        result
    }
