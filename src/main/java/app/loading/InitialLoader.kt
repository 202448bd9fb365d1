package app.loading

import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.zalsavel.core.presentation.model.LoadingState

/** What the taxes screen does when its container starts: load the first page, showing the progress. */
class InitialLoader(
    private val viewModel: ResultViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<TaxesState, Any>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<TaxesState, Any>) {
        syntax.collectLoading(viewModel, LoadingState.LOADING)
    }
}
