package app.auth.flow2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlinx.coroutines.delay

suspend fun ContainerProvider.delayedNavigation() {
    // Waits 300 ms first; cancelling the coroutine during the wait drops the navigation.
    delay(300L)
    this.postSideEffect(NavigatedToAccountDeleted.INSTANCE)
}

/**
 * The intent that LoadingResetAction starts on a screen opened after the account was deleted: the
 * notice after a short wait (arity and completion as the intent's suspend lambdas take them).
 */
class DelayedNavigationCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(container: ContainerProvider) = container.delayedNavigation()
}
