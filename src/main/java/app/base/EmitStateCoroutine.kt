/*
 * Emits one error event into the view model's events flow, either directly through the suspend
 * extension or through a coroutine-body class that calls that extension when invoked.
 */
package app.base

import app.errors.ErrorEvent as ViewEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BaseViewModel.emitState(value: ViewEvent) {
    events.emit(value)
}

/** The coroutine body that BaseViewModel.sendEvent launches: emits one event. */
class EmitStateCoroutine(private val viewModel: BaseViewModel, private val value: ViewEvent, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitState(value)
}
