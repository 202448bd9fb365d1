package contractor.data

import app.holder.MultiRoleHolder
import abilitiesmapping.AbilitiesMapper
import app.model.profile.ProfileModel
import brisabex.OrderSelected
import brisabex.ProfileMapper
import kotlinx.coroutines.CoroutineScope
import mapping.ServiceTypeMapper
import profileapi.ProfileApi
import kotlin.coroutines.Continuation

/**
 * The owner's sync (RequisitesInteractor.syncOwner, run by the main screen's FetchAction beside its other loads):
 * the signed-in driver's own profile from `GET wallet/profile` (no id), mapped to a ProfileModel. [activated] is
 * the main screen's force flag; the holder keeps no copy to answer from, so every run asks the server.
 */
class SyncOwnerAction(
    private val preferences: MultiRoleHolder,
    @Suppress("UNUSED_PARAMETER") activated: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ProfileModel {
    override suspend fun invoke(scope: CoroutineScope): ProfileModel {
        val api = preferences.primary as ProfileApi
        return ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()).map(api.fetchProfile().item)
    }
}
