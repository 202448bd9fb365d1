package app.flow3

import app.context.Collector
import app.context.ContainerProvider
import flows.MutableState
import flows.ScreenDispatcher
import flows.StartedFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import scopes.Scope
import settings.ScreenProvider

/** What a container is set up with: the handler of failures of its intents. */
class ContainerConfig(@JvmField val handler: CoroutineExceptionHandler)

/**
 * orbit's container as the build's compiled copies address it (LazyStartFlow's upstream, the
 * reduce and state lambdas UpdateLambda and StateLambda, StartContinuation): the state is held in
 * [state] (reducers replace it by compare-and-set), [scope] is the state as a flow, side effects are
 * queued in order and handed out once each, and an intent (a Collector) runs in the caller's
 * coroutine against the current state.
 */
class OrdersLoadingState<S : Any, E : Any>(initialState: S, @JvmField val config: ContainerConfig) : ScreenProvider {
    @JvmField
    val state = MutableState<S>(initialState)

    @JvmField
    val scope: Scope<S> = object : Scope<S>, StateFlow<S> by state {}

    private val sideEffects = Channel<E>(Channel.UNLIMITED)

    /** Queues a side effect for the screen. */
    suspend fun postSideEffect(sideEffect: E) {
        sideEffects.send(sideEffect)
    }

    override fun getScope(): StartedFlow<E> = object : StartedFlow<E>, Flow<E> by sideEffects.receiveAsFlow() {}

    override fun getDispatcher(): ScreenDispatcher<S> = object : ScreenDispatcher<S>, StateFlow<S> by state {}

    /** Runs the intent, if any, against the current state; a null intent only starts the container. */
    override suspend fun subscribe(event: Collector?): Any? {
        event?.collect(ContainerProvider { state.value })
        return Unit
    }
}
