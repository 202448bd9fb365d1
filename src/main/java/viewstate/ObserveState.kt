package viewstate

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hands a screen's state and side effects to [state] and [sideEffect] while [owner] is started (orbit's observe,
 * in the form the screens call it: host first, and the mask of defaulted arguments compiled callers pass, which
 * changes nothing). The hosts are the app's view models, whose container the code holds untyped.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <S> observeState(
    host: ContainerHost<*, *>,
    owner: LifecycleOwner,
    state: (S) -> Unit,
    sideEffect: (Any) -> Unit,
    mask: Int,
) {
    (host as ContainerHost<Any, Any>).observe(owner, { state(it as S) }, { sideEffect(it) })
}

/** [observeState] called on the host: the state to [state], the side effects to [sideEffect]. */
fun <S> ContainerHost<*, *>.collectState(owner: LifecycleOwner, state: (S) -> Unit, sideEffect: (Any) -> Unit) =
    observeState(this, owner, state, sideEffect, 0)
