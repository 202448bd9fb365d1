package billing

import circuitbreaker.AgreementRepository
import app.holder.MultiRoleHolder

class SetFlagJob(
    private val holder: AgreementRepository,
    private val enabled: Boolean,
) {
    suspend fun invoke(): Any? {
        val s = holder.api as MultiRoleHolder
        // Runs in the caller's context, unlike the other billing jobs.
        return s.setSuspendFlag(enabled)
    }
}
