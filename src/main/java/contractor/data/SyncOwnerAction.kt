package contractor.data

import app.holder.MultiRoleHolder
import brisabex.ProfileMapper
import brisabex.TaxMapper
import kotlinx.coroutines.CoroutineScope
import mapping.ServiceTypeMapper
import mappers.CodeMapper
import profileapi.ProfileApi
import kotlin.coroutines.Continuation

/**
 * The owner's sync that the main screen runs beside its other loads (contractor.sync.syncOwner, on IO): the
 * signed-in driver's own profile, read from the profile API that [holder] keeps in its primary slot
 * (GET wallet/profile) and mapped as the profile repository maps it. [activated], the caller's refresh flag, changes
 * nothing here: the profile always comes from the server. [completion] is the compiled block's continuation slot.
 */
class SyncOwnerAction(
    private val holder: MultiRoleHolder,
    @Suppress("UNUSED_PARAMETER") activated: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        ProfileMapper(ServiceTypeMapper(), TaxMapper(), CodeMapper(28)).map((holder.primary as ProfileApi).fetchProfile().item)
}
