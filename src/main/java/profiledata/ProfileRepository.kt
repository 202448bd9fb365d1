package profiledata

import app.model.profile.ProfileModel
import dictionary.DictionaryModel
import domain.result.Result
import profile.LogoutUseCase
import profile.ProfileLoader
import profile.ProfileUpdater
import profile.ProfileViewModel

/**
 * What the profile interactor (profile.ProfileViewModel, through app.profile.ProfileContract) offers the screens:
 * the profile, its changes and logging out, each as a Result (errors of the request become a Failure).
 */
interface ProfileRepository {

    /**
     * The driver's profile, or the one with [id]: the kept copy unless [force] asks the server again. The legal
     * form of a loaded profile is remembered in the app's settings.
     */
    suspend fun getProfile(force: Boolean = false, id: Long? = null): Result<ProfileModel?> {
        val interactor = this as ProfileViewModel
        return interactor.execute { ProfileLoader(interactor, id, force)() }
    }

    /** Saves the given fields (null keeps the current value) over the freshly loaded profile. */
    suspend fun updateProfile(
        firstName: String? = null,
        lastName: String? = null,
        middleName: String? = null,
        tin: String? = null,
        email: String? = null,
    ): Result<ProfileModel?> {
        val interactor = this as ProfileViewModel
        return interactor.execute { ProfileUpdater(interactor, firstName, lastName, middleName, tin, email)() }
    }

    /** The legal forms the driver may choose from (option values are the forms' ids). */
    suspend fun getLegalForms(): Result<DictionaryModel> {
        val interactor = this as ProfileViewModel
        return interactor.execute { interactor.profileRepo.loadLegalForms() }
    }

    /** Changes the driver's legal form; the new one is remembered in the app's settings, as a loaded profile's is. */
    suspend fun updateLegalForm(legalFormId: Long): Result<ProfileModel> {
        val interactor = this as ProfileViewModel
        return interactor.execute {
            interactor.profileRepo.updateLegalForm(legalFormId).also {
                interactor.tracker.legalForm = it.legalForm.title
                interactor.tracker.legalFormId = it.legalForm.id
            }
        }
    }

    /** Deletes the push tokens, ends the session on the server and removes the PIN. */
    suspend fun logout(): Result<retrofit2.Response<Unit>> {
        val interactor = this as ProfileViewModel
        return interactor.execute { LogoutUseCase(interactor)() }
    }
}
