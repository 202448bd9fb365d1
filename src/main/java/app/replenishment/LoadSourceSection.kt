/*
 * Loads the source section by delegating to loadLimits.
 */
package app.replenishment

import app.context.ContainerProvider

suspend fun ReplenishmentViewModel.loadSourceSection(viewContainer: ContainerProvider) {
    loadLimits(viewContainer)
}
