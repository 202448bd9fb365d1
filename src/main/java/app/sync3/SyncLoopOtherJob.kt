package app.sync3

import app.context.ContainerProvider
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The other half of a round of the conversation's update loop ([SyncLoopJob]): the newest page of messages,
 * added to those held. A failed round changes nothing; the next one tries again.
 */
class SyncLoopOtherJob(
    completion: Continuation<*>?,
    private val settingsProvider: ContainerProvider,
    private val owner: TicketDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.applyState(1L, settingsProvider as SimpleSyntax<TicketDetailsState, TicketDetailsEvent>)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The next round tries again.
        }
    }
}
