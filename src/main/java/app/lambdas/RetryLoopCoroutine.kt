/*
 * Processes queued messages on the actor: each pass checks that scope a is active, receives from
 * channel c and runs consumer b, repeating until counter d falls to zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

internal suspend fun androidx.datastore.core.SimpleActor<*>.`retryLoop`() {
    check((d as AtomicInteger).get() > 0) // there must be at least one pending message
    do {
        (a as CoroutineScope).ensureActive()
        val consumer = b as suspend (Any?) -> Unit
        val message = (c as Channel<Any?>).receive()
        consumer(message)
    } while ((d as AtomicInteger).decrementAndGet() != 0)
}
