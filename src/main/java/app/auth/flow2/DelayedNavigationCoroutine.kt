package app.auth.flow2

import app.context.ContainerProvider
import com.bumptech.glide.c_2
import kotlinx.coroutines.delay

suspend fun ContainerProvider.delayedNavigation() {
    // Waits 300 ms first; cancelling the coroutine during the wait drops the navigation.
    delay(300L)
    c_2.a0(this, OrderSelected)
}
