package app.requisites

import app.context.ActionContext
import ru.zalsavel.core.presentation.model.LoadingState

internal suspend fun ActionContext<RequisitesContainerState, RequisitesSideEffects>.updateLoadingState(
    viewModel: RequisitesViewModel,
    loadingState: LoadingState
) {
    // Order matters: the loading state is set before the load, and the loaded state is applied
    // after it finishes.
    updateState { loadingStateActionUpdate(loadingState) }
    with(viewModel) { handleResult(isDefault = true) }
    updateState { loadingStateActionUpdate(LoadingState.LOADED) }
}
