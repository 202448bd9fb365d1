package infomessage

import app.context.ContainerProvider
import app.infomessage.NavigatedBackWithResult
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The action button of the info message screen (ClickActionReference kind 13): the screen closes and
 * tells the flow that opened it that the action was taken.
 */
class InfoActionSuspend(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) {
        scope.postSideEffect(NavigatedBackWithResult(true))
    }
}
