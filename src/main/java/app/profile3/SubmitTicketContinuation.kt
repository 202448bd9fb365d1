package app.profile3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the tech support info and the profile phone, then submits the ticket on the IO dispatcher.
 */
suspend fun ProfileComponent.submitTicket(subject: String, message: String, attachments: List<Attachment>?): TicketResponseModel {
        // A null info value throws here, so the profile is never read and nothing is submitted.
        val t = withContext(Dispatchers.IO) { api.getTechSupportInfo() }.value
            ?: throw IllegalStateException("Unable to get techSupportInfo")
        val phone = profileRepo.getProfile()?.phone ?: throw IllegalStateException("Unable to get phone")
        return withContext(Dispatchers.IO) {
            // A null attachment list is sent as an empty one.
            repository.submitTicket(subject, attachments ?: emptyList(), phone, message, t.brandName, t.channelApiKey)
        }
    }
