package observer

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Renders [host] on each of its states (its observe* values read the state it holds) and hands its one-off
 * events to [onEvent], while [owner] is started.
 */
@Suppress("UNCHECKED_CAST")
fun bind(host: ContainerHost<*, *>, owner: LifecycleOwner, render: (Any) -> Unit, onEvent: (Any) -> Unit) =
    (host as ContainerHost<Any, Any>).observe(owner, state = { render(host) }, sideEffect = { onEvent(it) })
