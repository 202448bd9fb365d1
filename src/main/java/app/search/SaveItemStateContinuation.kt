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

/**
 * The picked-result intent as the compiled state handler starts it (SearchStateHandler, a picked item):
 * posts the result that [item] gives and leaves the state as it is.
 */
internal class SaveItemStateContinuation(
    private val viewModel: SearchViewModel,
    private val item: SearchResultItem,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (SimpleSyntax<SearchState, SearchSideEffect>) -> Unit {
    override suspend fun invoke(scope: SimpleSyntax<SearchState, SearchSideEffect>) = viewModel.saveItemState(scope, item)
}
