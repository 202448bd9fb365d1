package contractor.data

import app.holder.MultiRoleHolder
import abilitiesmapping.AbilitiesMapper
import app.model.profile.ProfileModel
import brisabex.OrderSelected
import brisabex.ProfileMapper
import circuitbreaker.AgreementRepository
import domain.result.Result
import kotlinx.coroutines.CoroutineScope
import mapping.ServiceTypeMapper
import profileapi.ProfileApi
import kotlin.coroutines.Continuation

/**
 * The owner's sync (RequisitesInteractor.syncOwner, run by the main screen's FetchAction beside its other loads):
 * the signed-in driver's own profile from `GET wallet/profile` (no id), mapped to a ProfileModel. [activated] is
 * the main screen's force flag; the holder keeps no copy to answer from, so every run asks the server.
 * As the main screen's other loads, the call goes through the request executor, so a failed answer comes back as
 * a Failure (the main screen drops the sync's result; its profile load reports the error) instead of a throw.
 */
class SyncOwnerAction(
    private val preferences: MultiRoleHolder,
    @Suppress("UNUSED_PARAMETER") activated: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<ProfileModel> {
    override suspend fun invoke(scope: CoroutineScope): Result<ProfileModel> {
        val api = preferences.primary as ProfileApi
        return AgreementRepository(api).execute {
            ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()).map(api.fetchProfile().item)
        }
    }
}
