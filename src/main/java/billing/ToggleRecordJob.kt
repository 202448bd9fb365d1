/*
 * Builds a TerminalInfoRequest from the repository's api, cast to MultiRoleHolder, and the enabled
 * flag. It runs that request on Dispatchers.IO and returns its result unchanged.
 */
package billing

import circuitbreaker.AgreementRepository
import concurrency.CoroutineUtils
import app.holder.MultiRoleHolder
import acquiring2.TerminalInfoRequest
import kotlinx.coroutines.Dispatchers

class ToggleRecordJob(
    private val holder: AgreementRepository,
    private val enabled: Boolean,
) {
    suspend fun invoke(): Any? {
        val s = holder.api as MultiRoleHolder
        return CoroutineUtils.runWithContext(Dispatchers.IO, TerminalInfoRequest(s, enabled)::invoke)
    }
}
