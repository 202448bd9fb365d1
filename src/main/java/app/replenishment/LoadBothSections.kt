/*
 * Runs the limits load and the source-change load concurrently, keeping isInitialLoading true
 * until both finish.
 */
package app.replenishment

import app.context.ContainerProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun ReplenishmentViewModel.loadBothSections(
    scope: CoroutineScope,
    viewContainer: ContainerProvider,
    preserveContainer: ContainerProvider
) {
    viewContainer.reduce { copy(isInitialLoading = true) }
    // Both loads run in the caller's scope and are awaited together
    listOf(
        scope.async { loadSourceSection(preserveContainer) },
        scope.async { loadDestinationSection(preserveContainer) }
    ).awaitAll()
    // If either load throws, awaitAll rethrows and this reset never runs.
    viewContainer.reduce { copy(isInitialLoading = false) }
}
