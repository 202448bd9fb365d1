package app.sync3

import app.context.ContainerProvider
import circuitbreaker.FileUtils
import concurrency.CoroutineUtils
import validation.InputValidator
import kotlinx.coroutines.CoroutineScope

class SyncLoopJob(
    private val settingsProvider: ContainerProvider,
    private val owner: TicketDetailsViewModel,
) {
    /**
     * The loop never returns on its own; only cancelling the coroutine ends it.
     */
    suspend fun invoke(scope: CoroutineScope) {
        // Wait an extra period while either state flag is set
        if ((settingsProvider.getContent() as AppSettings).isSending || (settingsProvider.getContent() as AppSettings).isLoading) FileUtils.delayMillis(5000L)
        while (true) {
            val a = CoroutineUtils.startAsync(scope,
                SyncLoopInnerJob(
                    null,
                    settingsProvider, 
                    owner
                )
            )
            val b = CoroutineUtils.startAsync(scope,
                SyncLoopOtherJob(
                    null,
                    settingsProvider, 
                    owner
                )
            )
            val both = FileUtils.listOfItems(a, b)
            // Both jobs finish before the next round, so rounds never overlap.
            InputValidator.awaitAll(both)
            FileUtils.delayMillis(5000L)
            // Flags are checked after the base wait, so a busy state makes the gap 10,000 ms
            // instead of 5,000.
            if ((settingsProvider.getContent() as AppSettings).isSending || (settingsProvider.getContent() as AppSettings).isLoading) FileUtils.delayMillis(5000L)
        }
    }
}
