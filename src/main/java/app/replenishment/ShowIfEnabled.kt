/*
 * Navigates back only while the view model's isSubmitting flag is set; otherwise the call does
 * nothing.
 */
package app.replenishment

import app.context.ContainerProvider

suspend fun ReplenishmentViewModel.showIfEnabled(viewContainer: ContainerProvider) {
    if (isSubmitting) {
        viewContainer.emit(NavigatedBack.INSTANCE)
    }
}

/** [showIfEnabled] as the intent the closed info message starts (ReplenishmentResultHandler kind 1). */
class ShowIfEnabled(private val viewModel: ReplenishmentViewModel) : suspend (ContainerProvider) -> Unit {
    constructor(viewModel: ReplenishmentViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * isSubmitting is read when the handler runs, not when it is constructed.
     */
    override suspend fun invoke(scope: ContainerProvider) = viewModel.showIfEnabled(scope)
}
