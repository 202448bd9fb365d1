package observers

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hands the view model's states to [render] and its one-off events to [onEvent] while [owner] is started (the
 * state type is the screen's: Java view models expose their container untyped).
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any> ContainerHost<*, *>.watchChange(owner: LifecycleOwner, render: (S) -> Unit, onEvent: (Any) -> Unit) =
    (this as ContainerHost<S, Any>).observe(owner, state = { render(it) }, sideEffect = { onEvent(it) })
