/*
 * Reloads the requisites every time, passing isDefault true to handleResult.
 */
package app.requisites

import app.context.ActionContext

internal suspend fun ActionContext<RequisitesContainerState, RequisitesSideEffects>.reload(viewModel: RequisitesViewModel) {
    with(viewModel) { handleResult(isDefault = true) }
}
