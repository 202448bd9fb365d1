/*
 * Posts a NavigatedToTicketsList side effect carrying the whole filters object of the current
 * FiltersState; any other state type makes the cast throw.
 */
package app.media

import app.context.ContainerProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect as a0

internal class MediaPlayContinuation : suspend (ContainerProvider) -> Unit {

    override suspend fun invoke(block: ContainerProvider) {
        block.a0(NavigatedToTicketsList((block.content as FiltersState).filters))
    }
}
