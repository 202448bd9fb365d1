/*
 * Reduces the search state with the shared SearchFragmentBinder instance inside the given Orbit
 * intent scope.
 */
package app.search

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SearchViewModel.initSearch(scope: SimpleSyntax<SearchState, SearchSideEffect>) {
    scope.reduce(SearchFragmentBinder.INSTANCE)
}
