package app.search

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.zalsavel.feature_search.search.presentation.model.SearchResultItem

private suspend fun SearchViewModel.saveItemState(
    scope: SimpleSyntax<SearchState, SearchSideEffect>,
    item: SearchResultItem
) {
    // State is left unchanged; only a one-off result built from the item id is posted.
    scope.postSideEffect(NavigatedBackWithResult(createResult(item.id)))
}
