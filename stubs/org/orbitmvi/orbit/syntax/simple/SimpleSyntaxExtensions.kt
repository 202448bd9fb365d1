// Stand-in for orbit-mvi (org.orbitmvi.orbit.syntax.simple), which the registry doesn't serve: starting
// intents, reducing state and posting side effects.
package org.orbitmvi.orbit.syntax.simple

import app.context.ContainerProvider
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost

/** Starts [transformer] in the container's scope; the returned job cancels it. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.intent(
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
): Job = container.orbit(transformer)

/** Runs [transformer] inside the current coroutine, against the same container (state and side effects). */
suspend fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.subIntent(
    transformer: suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit,
) = container.inlineOrbit(transformer)

/** Sets the state to what [reducer] makes of the current state. */
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.reduce(
    reducer: SimpleContext<STATE>.() -> STATE,
) = container.reduce(reducer)

/** Queues [sideEffect] for the screen; effects arrive in the order they were posted. */
suspend fun <STATE : Any, SIDE_EFFECT : Any> SimpleSyntax<STATE, SIDE_EFFECT>.postSideEffect(sideEffect: SIDE_EFFECT) =
    container.postSideEffect(sideEffect)

/**
 * [reduce] for an intent receiver the app's code holds as a ContainerProvider (always a [SimpleSyntax]). Generic in
 * the state, so that on a typed [SimpleSyntax] the overload above (whose reducer sees the typed state) is chosen.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <S : Any> ContainerProvider.reduce(reducer: SimpleContext<S>.() -> S): Unit =
    (this as SimpleSyntax<S, Any>).container.reduce(reducer)

/** [reduce] with a reducer the app's Java code declares as a plain Function1 over the SimpleContext. */
@Suppress("UNCHECKED_CAST")
@JvmName("reduceWith")
suspend fun ContainerProvider.reduce(reducer: Function1<*, *>): Unit =
    (this as SimpleSyntax<Any, Any>).container.reduce(reducer as SimpleContext<Any>.() -> Any)

/** [postSideEffect] for an intent receiver the app's code holds as a ContainerProvider. */
@Suppress("UNCHECKED_CAST")
suspend fun ContainerProvider.postSideEffect(sideEffect: Any): Unit =
    (this as SimpleSyntax<Any, Any>).container.postSideEffect(sideEffect)
