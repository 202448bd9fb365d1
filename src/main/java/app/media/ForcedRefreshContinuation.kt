/*
 * Reduces the Orbit container's state with a FiltersReducer built from forceRefresh and 0.
 */
package app.media

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce as n0

class ForcedRefreshContinuation(
    private val forceRefresh: Boolean
) : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(block: ContainerProvider) {
        block.n0(FiltersReducer(forceRefresh, 0))
    }
}
