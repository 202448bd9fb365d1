/*
 * Loads the destination section by delegating to onSourceChanged.
 */
package app.replenishment

import app.context.ContainerProvider

suspend fun ReplenishmentViewModel.loadDestinationSection(viewContainer: ContainerProvider) {
    onSourceChanged(viewContainer)
}
