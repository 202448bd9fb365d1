// Stand-in for orbit-mvi (org.orbitmvi.orbit.syntax.simple), which the registry doesn't serve: the receiver
// of an intent and of a reducer. The app's code sees them as app.context.ContainerProvider (getContent() =
// the state; app.context.b_2 in the coroutine frames that keep it) and app.context.SimpleContext (field state), and its Java intents and reducers cast to those.
package org.orbitmvi.orbit.syntax.simple

import app.context.b_2
import org.orbitmvi.orbit.Container

/** An intent's view of its container: [state] (and getContent()) is read anew on each access. */
class SimpleSyntax<STATE : Any, SIDE_EFFECT : Any>(internal val container: Container<STATE, SIDE_EFFECT>) :
    b_2({ container.stateFlow.value }) {
    val state: STATE
        get() = container.stateFlow.value

    /** The state, as the app's compiled intents read it (app.context.b_2). */
    override fun a(): Any = state

    /** Queues [sideEffect] at once, behind those posted before it (the app's intents call emit). */
    @Suppress("UNCHECKED_CAST")
    override fun emit(sideEffect: Any) {
        val real = container as? org.orbitmvi.orbit.RealContainer<STATE, SIDE_EFFECT>
        if (real != null) real.offerSideEffect(sideEffect as SIDE_EFFECT)
        else container.orbit { container.postSideEffect(sideEffect as SIDE_EFFECT) }
    }
}

/** A reducer's view: the state it reduces from (the field state of app.context.SimpleContext). */
class SimpleContext<STATE : Any>(state: STATE) : app.context.SimpleContext<STATE>(state) {
    // Kotlin code reads `state`, Java code getState(); both the field of app.context.SimpleContext.
    val state: STATE
        get() = (this as app.context.SimpleContext<STATE>).state
}
