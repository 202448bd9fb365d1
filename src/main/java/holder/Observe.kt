package holder

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe as observeContainer

/**
 * Hands the view model's states to [onState] and its one-off events to [onEvent] while [owner] is started (the
 * state type is the screen's: Java view models expose their container untyped).
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any> ContainerHost<*, *>.observe(owner: LifecycleOwner, onState: (S) -> Unit, onEvent: (Any) -> Unit) =
    (this as ContainerHost<S, Any>).observeContainer(owner, state = { onState(it) }, sideEffect = { onEvent(it) })
