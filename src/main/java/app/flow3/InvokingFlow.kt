package app.flow3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Invoked before subscribing upstream, so it fires on every collection; reading value never
 * triggers it.
 */
internal class InvokingFlow<T>(
    private val upstream: StateFlow<T>,
    private val onStart: () -> Unit,
) : StateFlow<T> {
    // Runs the callback every time a collector subscribes, then delegates to the upstream state.
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        onStart.invoke()

        upstream.collect(collector)
    }

    override val value: T
        get() = upstream.value

    override val replayCache: List<T>
        get() = upstream.replayCache
}
