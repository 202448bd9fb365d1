package app.base

import kotlinx.coroutines.flow.collectLatest

/**
 * No debounce: every event is handled, but a newer one cancels unfinished handling.
 */
suspend fun BaseFragment2.collectSearch() = viewModel().events.collectLatest { event -> event.handleError(this) }

/** Shows one error of the view model's events on a BaseFragment2 screen; ErrorEventHandler holds the rules. */
fun app.errors.ErrorEvent.handleError(fragment: BaseFragment2) {
    ErrorEventHandler(fragment, null).invoke(this, null)
}
