package app.search

import applications.ClickActionReference
import app.binding2.CoroutineAdapter

/**
 * Runs the search for the query, passing this view model to both callback objects.
 */
private suspend fun SearchViewModel.searchRequest(query: String) { search(query, CoroutineAdapter(5, this), ClickActionReference(29, this)) }
