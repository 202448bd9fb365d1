package app.sync3

import app.context.ContainerProvider
import streams.ApiError

class SyncStartJob(
    private val settingsProvider: ContainerProvider,
    private val owner: TicketDetailsViewModel,
) {
    suspend fun invoke() {
        // Each pending attachment gets a fresh FileUploadJob; failed uploads are not retried here.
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
