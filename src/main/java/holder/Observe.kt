package holder

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe as observeContainer

/**
 * Hands the view model's states to [onState] and its one-off events to [onEvent] while [owner] is started (the
 * state type is the screen's: Java view models expose their container untyped). As with orbit, whose intents run off
 * the main thread, an event reaches the screen after the code that caused it has returned: a menu's answer, handled
 * while the menu dialog is still the current destination, navigates once the menu has closed.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Any> ContainerHost<*, *>.observe(owner: LifecycleOwner, onState: (S) -> Unit, onEvent: (Any) -> Unit) =
    (this as ContainerHost<S, Any>).observeContainer(
        owner,
        state = { onState(it) },
        sideEffect = { withContext(Dispatchers.Main) { onEvent(it) } },
    )
