/*
 * Picks a navigation target from the view model's content. Self-employed with a tax warning goes
 * to TalbeNex, otherwise BelvaVia; null content dispatches nothing.
 */
package app.loading2

import app.context.ContainerProvider

suspend fun ContainerProvider.ReloadSuspend(viewModel: MainViewModel) {
    val content = viewModel.content ?: return

    when {
        content.legalForm.isSelfEmployed && (content.tax?.hasWarning == true) -> {
            dispatch(NavigatedToTalbeNex.INSTANCE)
        }
        else -> {
            dispatch(NavigatedToBelvaVia.INSTANCE)
        }
    }
}
