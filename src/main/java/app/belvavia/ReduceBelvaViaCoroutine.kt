package app.belvavia

import app.context.ContainerProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The picker's first load (BelvaViaEffectLaunch starts it when the container is created): the progress shows while
 * the legal forms load.
 */
class ReduceBelvaViaCoroutine(
    private val viewModel: BelvaViaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<*, *>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<*, *>) {
        val scope = syntax as ContainerProvider
        scope.reduce(BelvaViaViewFunction.reduceToLoading)
        BelvaViaViewModel.fetchItems(viewModel, syntax)
        scope.reduce(BelvaViaViewFunction.reduceToLoaded)
    }
}
