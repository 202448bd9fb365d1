/*
 * Reloads the requisites with isDefault false, unless the state shows a load is already LOADING.
 */
package app.requisites

import app.context.ActionContext
import ru.zalsavel.core.presentation.model.LoadingState

internal suspend fun ActionContext<RequisitesContainerState, RequisitesSideEffects>.refresh(viewModel: RequisitesViewModel) {
    if (state.loadingState != LoadingState.LOADING) {
        with(viewModel) { handleResult(isDefault = false) }
    }
}
