package analytics

import app.auth.flow.CompanyInfoMapper

/**
 * Keeps the analytics trackers' identity (app type, legal form, company and its type) in step with the
 * contractor: [sync] builds it anew from the settings and the selected company and hands it to each tracker.
 */
class AnalyticsIdentityManager(
    private val companyInfoMapper: CompanyInfoMapper,
    private val trackers: Set<EventTracker>,
) {
    suspend fun sync() {
        val identity = companyInfoMapper.buildCompanyInfo()
        trackers.forEach { it.setIdentity(identity) }
    }

    /** Sends [event] to each tracker. */
    fun logEvent(event: NamedEvent) = trackers.forEach { it.trackEvent(event.eventName, emptyMap<String, Any?>()) }
}
