package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Coroutine helpers of the acquiring (card payment) jobs. */
object CoroutineUtils {

    /** Runs [block] on [context] (the IO dispatcher for network calls) and returns its result. */
    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend () -> T): T =
        withContext(context) { block() }
}
