package app.search

import app.orders.map.ScreenStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SearchViewModel.collectContainer(scope: SimpleSyntax<SearchState, SearchSideEffect>) {
    // A single reduce step; the reducer receives this view model to build the state.
    scope.reduce(ScreenStateReducer(12, this))
}

/**
 * The start intent as the compiled start collector hands it to the container (SearchStartCollector): the
 * screen's state is built from this view model (collectContainer).
 */
internal class SearchCollectContinuation(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (SimpleSyntax<SearchState, SearchSideEffect>) -> Unit {
    override suspend fun invoke(scope: SimpleSyntax<SearchState, SearchSideEffect>) = viewModel.collectContainer(scope)
}
