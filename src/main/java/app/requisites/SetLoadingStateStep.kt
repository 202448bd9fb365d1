package app.requisites

import app.context.ActionContext
import app.context.ContainerProvider
import ru.zalsavel.core.presentation.model.LoadingState
import kotlin.coroutines.Continuation

/**
 * The list's step that shows [loadingState] and loads the list ([updateLoadingState]), in the form the Java steps
 * start it: `intent(viewModel, new SetLoadingStateContinuation(viewModel, state, null))`.
 */
class SetLoadingStateContinuation(
    private val viewModel: RequisitesViewModel,
    private val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContainerProvider) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ContainerProvider) =
        (scope as ActionContext<RequisitesContainerState, RequisitesSideEffects>).updateLoadingState(viewModel, loadingState)
}
