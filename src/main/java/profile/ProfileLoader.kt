/*
 * Fetches a profile on the IO dispatcher, passing userId and forceRefresh through to the profile
 * repository, and copies the profile's legal form title and id onto the tracker before returning
 * it.
 */
package profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.profile.ProfileModel

internal class ProfileLoader(
    private val dependencies: ProfileViewModel,
    private val userId: Long?,
    private val forceRefresh: Boolean
) {

    suspend operator fun invoke(): ProfileModel? {
        val profileRepo = dependencies.profileRepo
        val profile = withContext(Dispatchers.IO) {
            profileRepo.fetchProfile(userId, forceRefresh)
        }

        // A null profile leaves the tracker untouched and is returned as null.
        profile?.let {
            dependencies.tracker.legalForm = it.legalForm.title
            dependencies.tracker.legalFormId = it.legalForm.id
        }

        return profile
    }

}
