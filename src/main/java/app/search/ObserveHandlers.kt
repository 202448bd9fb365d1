package app.search

import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Observes the search view model (a Java class, so its container is untyped) with the handlers the screen
 * compiled as two-argument suspend functions (value, continuation): states go to [state], side effects to
 * [sideEffect], while [owner] is started.
 */
@Suppress("UNCHECKED_CAST")
internal fun SearchViewModel.observe(
    owner: LifecycleOwner,
    state: Function2<Any, Continuation<Unit>, Any?>,
    sideEffect: Function2<Any, Continuation<Unit>, Any?>,
) = (this as ContainerHost<Any, Any>).observe(
    owner,
    state = { value -> suspendCoroutineUninterceptedOrReturn<Unit> { state.invoke(value, it) } },
    sideEffect = { effect -> suspendCoroutineUninterceptedOrReturn<Unit> { sideEffect.invoke(effect, it) } },
)
