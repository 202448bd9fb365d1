package app.base

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
suspend fun BaseFragment.observeStateFlow() {
    // Keeps the last event of each 500 ms burst; newer events cancel unfinished handling.
    getViewModel().events.debounce(500).collectLatest { event -> event.handleError(this) }
}

/** Shows one error of the view model's events on a BaseFragment screen; ErrorEventCollector holds the rules. */
fun app.errors.ErrorEvent.handleError(fragment: BaseFragment) {
    ErrorEventCollector(fragment, null).invoke(this, null)
}
