package app.sync3

import app.context.ContainerProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * One half of a round of the conversation's update loop ([SyncLoopJob]): the ticket itself again (its status
 * and rating). A failed round changes nothing; the next one tries again.
 */
class SyncLoopInnerJob(
    completion: Continuation<*>?,
    private val settingsProvider: ContainerProvider,
    private val owner: TicketDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.refreshTicket(settingsProvider)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The next round tries again.
        }
    }
}
