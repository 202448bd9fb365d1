package app.profile

import app.network.ApiCallExecutor
import brisabex.ProfileMapper
import domain.result.Result
import profileapi.ProfileApi

/**
 * The driver's profile as the PIN screens ask it (app.lifecycle.PinInputViewModel, pin.OtpViewModel): whether the
 * documents of the chosen company are accepted, which the profile tells by need_confirm_documents.
 */
class ProfileRepository(
    private val api: ProfileApi,
    private val mapper: ProfileMapper,
) : ApiCallExecutor() {

    /** Success(true) when the profile needs no documents confirmed; a failed request is a Failure. */
    suspend fun areTermsAccepted(): Result<Boolean> = execute {
        !mapper.map(api.getProfile(null).item).needConfirmDocuments
    }
}
