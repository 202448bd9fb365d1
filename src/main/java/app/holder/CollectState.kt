package app.holder

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * orbit's observe in the static form the screens compiled: while [owner] is started, [host]'s states go to [state]
 * and its side effects to [sideEffect], each a suspend function (value, continuation) as compiled, or null when
 * the screen takes none. [mask] marks the arguments left to their defaults; it changes nothing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun collectState(
    host: ContainerHost<*, *>,
    owner: LifecycleOwner,
    state: Function2<*, *, *>?,
    sideEffect: Function2<*, *, *>?,
    mask: Int,
) {
    (host as ContainerHost<Any, Any>).observe(
        owner,
        state = state as (suspend (Any) -> Unit)?,
        sideEffect = sideEffect as (suspend (Any) -> Unit)?,
    )
}
