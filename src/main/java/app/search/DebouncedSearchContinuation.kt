package app.search

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach

private suspend fun SearchViewModel.searchDebounced() {
    // Only a query left unchanged for 300 ms reaches the collector; faster edits are dropped.
    queryFlow.debounce(300L).onEach(SearchQueryCollector(
        this,
        null
    )).collect()
}
