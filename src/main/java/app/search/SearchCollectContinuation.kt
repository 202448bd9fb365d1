package app.search

import app.orders.map.ScreenStateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SearchViewModel.collectContainer(scope: SimpleSyntax<SearchState, SearchSideEffect>) {
    // A single reduce step; the reducer receives this view model to build the state.
    scope.reduce(ScreenStateReducer(12, this))
}
