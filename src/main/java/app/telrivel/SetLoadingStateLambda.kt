package app.telrivel

import ru.zalsavel.core.presentation.model.LoadingState
import kotlin.coroutines.Continuation

/**
 * The terms screen's first load (LoadTelriVelCoroutine starts it with LOADING): the documents are loaded while
 * [loadingState] shows (arity and completion as the intents' suspend lambdas take them).
 */
class SetLoadingStateLambda(
    private val viewModel: TelriVelViewModel,
    private val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (app.mvi.IntentSyntax) -> Unit {
    override suspend fun invoke(syntax: app.mvi.IntentSyntax) = LoadingStateUnwrapper(viewModel, loadingState)(syntax)
}
