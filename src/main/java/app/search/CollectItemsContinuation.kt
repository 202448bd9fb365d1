/*
 * Reduces the search state with an ItemsReducer built from the given result items, inside the
 * Orbit intent scope it is handed.
 */
package app.search

import app.reducers.ItemsReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem

private suspend fun SearchViewModel.collectItems(
    scope: SimpleSyntax<SearchState, SearchSideEffect>,
    items: List<SearchResultItem>
) {
    scope.reduce(ItemsReducer(items, 7))
}
