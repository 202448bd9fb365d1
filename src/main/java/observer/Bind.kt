package observer

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/** A host whose screen renders a view of each state (its ui state) rather than the state itself. */
interface UiStateMapper {
    fun uiStateOf(state: Any): Any
}

/**
 * Renders each of [host]'s states (as its [UiStateMapper] maps them) and hands its one-off events to [onEvent],
 * while [owner] is started.
 */
@Suppress("UNCHECKED_CAST")
fun bind(host: ContainerHost<*, *>, owner: LifecycleOwner, render: (Any) -> Unit, onEvent: (Any) -> Unit) =
    (host as ContainerHost<Any, Any>).observe(owner, state = { render((host as? UiStateMapper)?.uiStateOf(it) ?: it) }, sideEffect = { onEvent(it) })
