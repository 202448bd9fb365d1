// Stand-in for orbit-mvi (org.orbitmvi.orbit), which the registry doesn't serve in the form the app
// calls (syntax.simple): the container of a screen's state and one-shot side effects.
package org.orbitmvi.orbit

import app.context.Collector
import flows.ScreenDispatcher
import flows.StartedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import settings.ScreenProvider
import java.util.concurrent.atomic.AtomicBoolean

/** Holds a screen's state as a [StateFlow] and hands its side effects out in the order they were posted. */
interface Container<STATE : Any, SIDE_EFFECT : Any> {
    val stateFlow: StateFlow<STATE>
    val sideEffectFlow: Flow<SIDE_EFFECT>

    /** Starts [transformer] as an intent in the container's scope. */
    fun orbit(transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job

    /** Runs [transformer] in the caller's coroutine, against this container. */
    suspend fun inlineOrbit(transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)

    /** Replaces the state with what [reducer] makes of the current one; reductions apply one at a time. */
    suspend fun reduce(reducer: SimpleContext<STATE>.() -> STATE)

    suspend fun postSideEffect(sideEffect: SIDE_EFFECT)
}

/**
 * The container a view model creates: intents run in [scope]; [onCreate] runs once, as the first intent,
 * when the container is first used (so it sees the view model fully built). As the app's
 * settings.ScreenProvider it hands out the state (getDispatcher), the side effects (getScope) and runs an
 * app.context.Collector as an inline intent (subscribe).
 */
class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
    private val onCreate: (suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)?,
) : Container<STATE, SIDE_EFFECT>, ScreenProvider {
    private val state = MutableStateFlow(initialState)
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.UNLIMITED)
    private val reduceLock = Mutex()
    private val created = AtomicBoolean(false)

    override val stateFlow: StateFlow<STATE>
        get() = state.asStateFlow().also { createIfNeeded() }

    override val sideEffectFlow: Flow<SIDE_EFFECT>
        get() = sideEffects.receiveAsFlow().also { createIfNeeded() }

    private fun createIfNeeded() {
        val create = onCreate
        if (created.compareAndSet(false, true) && create != null) {
            launchIntent(create)
        }
    }

    private fun launchIntent(transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job =
        scope.launch { SimpleSyntax(this@RealContainer).transformer() }

    override fun orbit(transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit): Job {
        createIfNeeded()
        return launchIntent(transformer)
    }

    override suspend fun inlineOrbit(transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit) {
        createIfNeeded()
        SimpleSyntax(this).transformer()
    }

    override suspend fun reduce(reducer: SimpleContext<STATE>.() -> STATE) {
        reduceLock.withLock { state.value = SimpleContext(state.value).reducer() }
    }

    override suspend fun postSideEffect(sideEffect: SIDE_EFFECT) {
        sideEffects.send(sideEffect)
    }

    /** Queues [sideEffect] without suspending (the queue is unbounded). */
    fun offerSideEffect(sideEffect: SIDE_EFFECT) {
        createIfNeeded()
        sideEffects.trySend(sideEffect)
    }

    override fun getDispatcher(): ScreenDispatcher<STATE> = object : ScreenDispatcher<STATE>, StateFlow<STATE> by stateFlow {}

    override fun getScope(): StartedFlow<SIDE_EFFECT> = object : StartedFlow<SIDE_EFFECT>, Flow<SIDE_EFFECT> by sideEffectFlow {}

    override suspend fun subscribe(event: Collector): Any? {
        inlineOrbit { event.collect(this) }
        return Unit
    }
}
