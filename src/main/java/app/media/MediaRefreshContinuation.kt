/*
 * Reduces the Orbit container's state with the shared ResetFiltersReducer instance; it takes no
 * input of its own.
 */
package app.media

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.reduce as n0

internal class MediaRefreshContinuation : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(block: ContainerProvider) {
        block.n0(ResetFiltersReducer.instance)
    }
}
