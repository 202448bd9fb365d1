package app.holder

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hands a view model's side effects to a screen while [owner] is started (SplashFragment's effects go to
 * ObraRioSideEffectHandler). The handler has the compiled shape of a suspend function: (effect, continuation).
 */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.bindEvents(
    owner: LifecycleOwner,
    sideEffect: Function2<SIDE_EFFECT, Continuation<Unit>, Any?>,
) {
    observe(owner, sideEffect = { effect: SIDE_EFFECT ->
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> sideEffect.invoke(effect, continuation) }
    })
}
