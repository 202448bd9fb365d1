package app.profile3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the profile phone, wraps the optional file in a list (or uses an empty one)
 * and runs repository.fetchContact on the IO dispatcher.
 */
suspend fun ProfileComponent.fetchContact(model: String, content: String, file: Attachment?): ContactModel {
        // A missing profile or phone throws before any repository call.
        val phone = profileRepo.getProfile()?.phone ?: throw IllegalStateException("Unable to get phone")
        // Without a file the contact is fetched with an empty list.
        val files = file?.let { listOf(it) } ?: emptyList()
        return withContext(Dispatchers.IO) { repository.fetchContact(phone, files, model, content) }
    }
