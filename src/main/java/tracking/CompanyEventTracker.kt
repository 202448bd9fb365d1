package tracking

import analytics.EventTracker
import app.auth.flow.CompanyInfoMapper

/**
 * The event trackers with the chosen company's identity (SwitchingProvider binding 59): [updateIdentity] builds
 * the identity from the settings and the company and gives it to every tracker, [trackEvent] sends to them all.
 */
class CompanyEventTracker(
    private val companyInfoMapper: CompanyInfoMapper,
    private val trackers: Set<EventTracker>,
) {
    suspend fun updateIdentity() {
        val identity = companyInfoMapper.buildCompanyInfo()
        trackers.forEach { it.setIdentity(identity) }
    }

    fun trackEvent(name: String, params: Map<*, *>) {
        trackers.forEach { it.trackEvent(name, params) }
    }
}
