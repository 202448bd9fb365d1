package app.search

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * A search request failed (ClickActionReference's default kind, onSearchResultError): the screen shows
 * its error, keeping the items and the hint (SearchFragmentBinder.INSTANCE is the ERROR reducer).
 */
class InitSearchContinuation(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    override suspend fun invoke(scope: ContainerProvider) = scope.reduce(SearchFragmentBinder.INSTANCE)
}
