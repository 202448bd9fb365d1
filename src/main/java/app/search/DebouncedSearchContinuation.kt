package app.search

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

private suspend fun SearchViewModel.searchDebounced() {
    // Only a query left unchanged for 300 ms reaches the collector; faster edits are dropped.
    queryFlow.debounce(300L).onEach { query -> SearchQueryCollector(
        this,
        null
    ).invoke(query, null) }.collect()
}

/**
 * The debounced search as the compiled start collector hands it to the container (SearchStartCollector):
 * collects the queries for as long as the view model lives (searchDebounced).
 */
internal class DebouncedSearchContinuation(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (org.orbitmvi.orbit.syntax.simple.SimpleSyntax<SearchState, SearchSideEffect>) -> Unit {
    override suspend fun invoke(scope: org.orbitmvi.orbit.syntax.simple.SimpleSyntax<SearchState, SearchSideEffect>) = viewModel.searchDebounced()
}
