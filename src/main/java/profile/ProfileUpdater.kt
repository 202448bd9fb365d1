/*
 * Builds an updated profile by reloading the current one with forceRefresh, overlaying each
 * non-null argument on it, and saving the result through the repository, whose return value is
 * passed back.
 */
package profile

import app.model.profile.ProfileModel

internal class ProfileUpdater(
    private val dependencies: ProfileViewModel,
    private val firstName: String?,
    private val lastName: String?,
    private val middleName: String?,
    private val displayName: String?,
    private val email: String?
) {

    suspend operator fun invoke(): ProfileModel? {
        val profileRepo = dependencies.profileRepo
        // A missing base profile fails with IllegalStateException before anything is saved.
        val profileBase = profileRepo.loadProfile(forceRefresh = true)
            ?: throw IllegalStateException("profile can not be null")
        // Null arguments keep the stored values; id, legal form, phone, the confirm-documents
        // flag, tax and abilities are copied unchanged.
        val newProfile = ProfileModel(
            profileBase.id,
            email ?: profileBase.email,
            firstName ?: profileBase.firstName,
            displayName ?: profileBase.tin,
            lastName ?: profileBase.lastName,
            profileBase.legalForm,
            middleName ?: profileBase.middleName,
            profileBase.phone,
            profileBase.needConfirmDocuments,
            profileBase.tax,
            profileBase.abilities
        )
        return profileRepo.saveProfile(newProfile)
    }

}
