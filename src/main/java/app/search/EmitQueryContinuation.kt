/*
 * Suspends until the view model's queryFlow accepts the given query.
 */
package app.search

private suspend fun SearchViewModel.emitQuery(query: String) { queryFlow.emit(query) }
