package app.base

import app.event.ViewEvent

/**
 * Must be called from a coroutine, since emitting to events may suspend.
 */
suspend fun BaseViewModel.emitState(value: ViewEvent) {
    events.emit(value)
}
