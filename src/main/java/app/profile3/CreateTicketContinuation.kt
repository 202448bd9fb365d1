package app.profile3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the channel API key and the profile phone, then creates the ticket on the IO dispatcher.
 */
suspend fun ProfileComponent.createTicket(files: List<Attachment>, from: Long, to: Long, file: Attachment?): TicketResponseModel {
        // Only the key is used; missing info or a missing key throws before the profile is read.
        val channelApiKey = withContext(Dispatchers.IO) { api.getTechSupportInfo() }.value?.channelApiKey
            ?: throw IllegalStateException("Unable to get channelApiKey")
        // The profile is read on the caller's dispatcher, not IO.
        val phone = profileRepo.getProfile()?.phone ?: throw IllegalStateException("Unable to get phone")
        return withContext(Dispatchers.IO) { repository.createTicket(file, phone, files, from, to, channelApiKey) }
    }
