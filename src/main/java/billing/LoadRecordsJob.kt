/*
 * Casts the repository's api to MultiRoleHolder and runs a NotificationLoader over it on
 * Dispatchers.IO, returning the loader's result unchanged.
 */
package billing

import circuitbreaker.AgreementRepository
import concurrency.CoroutineUtils
import app.holder.MultiRoleHolder
import acquiring2.NotificationLoader
import kotlinx.coroutines.Dispatchers

class LoadRecordsJob(
    private val holder: AgreementRepository,
) {
    suspend fun invoke(): Any? {
        val s = holder.api as MultiRoleHolder
        return CoroutineUtils.runWithContext(Dispatchers.IO, NotificationLoader(s)::invoke)
    }
}
