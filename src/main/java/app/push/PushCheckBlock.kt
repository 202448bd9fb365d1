package app.push

import j10.ErrorEmitter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine the availability task starts in the app scope: [checker] reports through [emitter]. */
class PushCheckBlock(
    private val emitter: ErrorEmitter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val checker: PushChecker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = checker.check(emitter)
}
