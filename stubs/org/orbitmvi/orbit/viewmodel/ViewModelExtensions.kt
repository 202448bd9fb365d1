// Stand-in for orbit-mvi's view model part (org.orbitmvi.orbit.viewmodel), which the registry doesn't serve
// in the form the app calls: a container bound to a view model, and a screen observing it.
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.Lifecycle
import app.flow3.DelegatingFlow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.RealContainer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import runtime.LaunchScope

/**
 * A container whose intents run in the view model's scope; [onCreate] runs once, when it is first used. The
 * view model holds it as the app's app.flow3.DelegatingFlow, which hands every call on to the real container.
 */
fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(
    initialState: STATE,
    onCreate: (suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): DelegatingFlow<STATE, SIDE_EFFECT> =
    DelegatingFlow(initialState, LaunchScope(viewModelScope), RealContainer(initialState, viewModelScope, onCreate))

/** Hands the state and the side effects to the screen while [lifecycleOwner] is at least [lifecycleState]. */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    state: (suspend (state: STATE) -> Unit)? = null,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)? = null,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            state?.let { launch { container.stateFlow.collect { value -> it(value) } } }
            sideEffect?.let { launch { container.sideEffectFlow.collect { value -> it(value) } } }
        }
    }
}

/**
 * [observe] in the form compiled callers use: the host first and, last, the mask of the arguments left
 * to their defaults (the lifecycle state stays STARTED).
 */
@JvmName("observeHost")
fun <STATE : Any, SIDE_EFFECT : Any> observe(
    host: ContainerHost<STATE, SIDE_EFFECT>,
    lifecycleOwner: LifecycleOwner,
    state: suspend (STATE) -> Unit,
    sideEffect: (SIDE_EFFECT) -> Unit,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) = host.observe(lifecycleOwner, state = state, sideEffect = { sideEffect(it) })

