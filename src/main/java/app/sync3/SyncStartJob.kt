/*
 * Passes each item of owner.pendingAttachments to a new FileUploadJob that shares this job's
 * container and owner, and collects the result so the uploads run. invoke stays suspended while
 * that collection runs.
 */
package app.sync3

import app.context.ContainerProvider
import kotlinx.coroutines.CoroutineScope
import streams.ApiError
import kotlin.coroutines.Continuation

class SyncStartJob(
    private val settingsProvider: ContainerProvider,
    private val owner: TicketDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java collector (EventCollector) launches. */
    constructor(completion: Continuation<*>?, settingsProvider: ContainerProvider, owner: TicketDetailsViewModel) : this(settingsProvider, owner)

    override suspend fun invoke(scope: CoroutineScope) {
        ApiError.collectAll(
            ApiError.onEachItem(
                owner.pendingAttachments
            ) { input ->
                FileUploadJob(
                    settingsProvider, 
                    owner, 
                ).invoke(input)
            }
        )
    }
}
