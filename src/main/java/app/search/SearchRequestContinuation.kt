package app.search

import applications.ClickActionReference
import app.binding2.CoroutineAdapter

/**
 * Runs the search for the query, passing this view model to both callback objects.
 */
private suspend fun SearchViewModel.searchRequest(query: String) { search(query, CoroutineAdapter(5, this), ClickActionReference(29, this)) }

/**
 * The search job that the compiled query collector launches for each query that passed the debounce
 * (SearchQueryCollector): runs the search for [query] (searchRequest).
 */
internal class SearchRequestContinuation(
    private val viewModel: SearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.searchRequest(query)
}
