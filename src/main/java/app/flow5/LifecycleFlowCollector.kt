/*
 * Whenever the owner's lifecycle reaches lifecycleState, this starts the events collector and the
 * states collector as two sibling coroutines. repeatOnLifecycle cancels both when the lifecycle
 * drops below that state. When the state is reached again, it calls events() and states() afresh.
 */
package app.flow5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import settings.ArgsProvider

suspend fun collectLifecycleFlow(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    firstFlow: suspend (Any?) -> kotlin.Unit,
    secondFlow: suspend (Any?) -> kotlin.Unit,
    argsProvider: ArgsProvider
) {
    // This call suspends until the lifecycle is destroyed, so the caller's code after
    // collectLifecycleFlow runs only then.
    lifecycleOwner
        .lifecycle
        .repeatOnLifecycle(
            state = lifecycleState,
            block = {
                // Collects both flows while the lifecycle is at least in the given state
                launch { collectChatFlow(argsProvider, firstFlow) }
                launch { collectChatStateFlow(argsProvider, secondFlow) }
            }
        )
}
