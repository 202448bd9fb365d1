/*
 * Passes enabled to setSuspendFlag on the repository's api, cast to FlagChecker, in the caller's
 * context, and returns its result.
 */
package billing

import circuitbreaker.AgreementRepository
import app.flags.FlagChecker

class SetFlagJob(
    private val holder: AgreementRepository,
    private val enabled: Boolean,
) {
    suspend fun invoke(): Any? {
        val s = holder.api as FlagChecker
        return s.setSuspendFlag(enabled)
    }
}
