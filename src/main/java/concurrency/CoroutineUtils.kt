package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/** Coroutine helpers of the acquiring (card payment) jobs. */
object CoroutineUtils {

    /** Runs [block] on [context] (the IO dispatcher for network calls) and returns its result. */
    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend () -> T): T =
        withContext(context) { block() }

    /** Starts [block] in [scope] and hands back its result to come (the ticket conversation's update jobs). */
    fun <T> startAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> = scope.async(block = block)
}

