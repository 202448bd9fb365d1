/*
 * Runs the owner-sync action with the activation flag on the IO dispatcher and returns its result.
 */
package contractor.sync

import contractor.data.SyncOwnerAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RequisitesInteractor.syncOwner(
    activated: Boolean,
) = withContext(Dispatchers.IO, SyncOwnerAction(preferences, activated, null))
