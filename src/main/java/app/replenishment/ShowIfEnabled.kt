package app.replenishment

import app.context.ContainerProvider

suspend fun ReplenishmentViewModel.showIfEnabled(viewContainer: ContainerProvider) {
    // Navigates back only while submitting; otherwise this does nothing.
    if (isSubmitting) {
        viewContainer.emit(NavigatedBack.INSTANCE)
    }
}
