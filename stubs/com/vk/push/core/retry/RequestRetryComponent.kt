// Stand-in for the VK push client SDK (com.vk.push, not served by the registry; the tree holds some of its
// classes, this adds what they and the app call): retries a failing request a few times, waiting longer each time.
package com.vk.push.core.retry

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

open class RequestRetryComponent(
    private val attempts: Int = 3,
    private val firstDelayMillis: Long = 1000L,
) {
    /** The block's value; the last failure is thrown when every attempt failed. */
    suspend operator fun <T> invoke(block: suspend () -> T): T {
        var wait = firstDelayMillis
        repeat(attempts - 1) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                delay(wait)
                wait *= 2
            }
        }
        return block()
    }
}
