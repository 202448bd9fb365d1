package app.base

import kotlinx.coroutines.flow.collectLatest

/**
 * No debounce: every event is handled, but a newer one cancels unfinished handling.
 */
suspend fun BaseFragment2.collectSearch() = viewModel().events.collectLatest { event -> event.handleError(this) }
