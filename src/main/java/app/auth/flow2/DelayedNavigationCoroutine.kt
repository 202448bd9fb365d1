package app.auth.flow2

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlinx.coroutines.delay

suspend fun ContainerProvider.delayedNavigation() {
    // Waits 300 ms first; cancelling the coroutine during the wait drops the navigation.
    delay(300L)
    this.postSideEffect(OrderSelected)
}
