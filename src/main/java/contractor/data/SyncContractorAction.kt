package contractor.data

import app.holder.MultiRoleHolder
import app.model.profile.ProfileModel
import abilitiesmapping.AbilitiesMapper
import brisabex.OrderSelected
import brisabex.ProfileMapper
import kotlinx.coroutines.CoroutineScope
import mapping.ServiceTypeMapper
import profileapi.ProfileApi
import kotlin.coroutines.Continuation

/**
 * The contractor sync's fetch (RequisitesInteractor.syncContractor runs it on Dispatchers.IO): the profile of
 * [contractorId] from `GET wallet/profile?id=`, mapped to a ProfileModel. [preferences] is the interactor's
 * holder, whose primary slot is the ProfileApi (AppComponent.newJwdRepository).
 */
class SyncContractorAction(
    private val preferences: MultiRoleHolder,
    private val contractorId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val api = preferences.primary as ProfileApi
        return ProfileMapper(ServiceTypeMapper(), OrderSelected(), AbilitiesMapper()).map(api.getProfile(contractorId).item)
    }
}
