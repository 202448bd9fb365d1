/*
 * Runs an endless refresh loop in the given scope: each pass starts SyncLoopInnerJob and
 * SyncLoopOtherJob concurrently, waits for both, then pauses 5000 ms. While the container state
 * has isSending or isLoading set, an extra 5000 ms pause is added before the first pass and after
 * each pass.
 */
package app.sync3

import app.context.ContainerProvider
import circuitbreaker.FileUtils
import concurrency.CoroutineUtils
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineScope
import app.sync3.TicketDetailsState as AppSettings
import kotlin.coroutines.Continuation

class SyncLoopJob(
    private val settingsProvider: ContainerProvider,
    private val owner: TicketDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java collector (RestartingEventCollector) launches. */
    constructor(completion: Continuation<*>?, settingsProvider: ContainerProvider, owner: TicketDetailsViewModel) : this(settingsProvider, owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // Wait an extra period while either state flag is set
        if ((settingsProvider.getContent() as AppSettings).isSending || (settingsProvider.getContent() as AppSettings).isLoading) FileUtils.delayMillis(5000L)
        // There is no exit condition, so the loop ends only when the scope is cancelled or
        // awaitAll rethrows a failure from either child.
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
            both.awaitAll()
            FileUtils.delayMillis(5000L)
            // Example: if a send is still in progress here, the gap before the next pass is 10000
            // ms instead of 5000.
            if ((settingsProvider.getContent() as AppSettings).isSending || (settingsProvider.getContent() as AppSettings).isLoading) FileUtils.delayMillis(5000L)
        }
    }
}
