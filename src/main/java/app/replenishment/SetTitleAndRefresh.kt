/*
 * Stores a string in the view model's cachedTotal, then emits the state so the screen redraws with
 * it.
 */
package app.replenishment

import app.context.ContainerProvider

internal suspend fun ReplenishmentViewModel.setTitleAndRefresh(viewContainer: ContainerProvider, title: String) {
    cachedTotal = title
    emitState(viewContainer)
}

/** [setTitleAndRefresh] as the intent a typed receipt e-mail starts (ReplenishmentResultHandler, kinds above 3). */
class SetTitleAndRefresh(private val viewModel: ReplenishmentViewModel, private val email: String) :
    suspend (ContainerProvider) -> Unit {
    constructor(viewModel: ReplenishmentViewModel, email: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, email)

    /**
     * The email given to the constructor is what ends up in cachedTotal, passed through the title
     * parameter.
     */
    override suspend fun invoke(scope: ContainerProvider) = viewModel.setTitleAndRefresh(scope, email)
}
