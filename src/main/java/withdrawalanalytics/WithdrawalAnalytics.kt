package withdrawalanalytics

import app.push6.RuStoreHostInfoProvider
import ru.zalsavel.feature_requisites_api.domain.model.RequisiteType
import ru.zalsavel.feature_withdrawal_impl.analytics.RequisiteType as AnalyticsRequisiteType

/** The withdrawal's analytics as the submit reads them: the events it sends and the requisite types they name. */
class WithdrawalAnalytics(@JvmField val events: WithdrawalTracker) {
    @JvmField
    val requisiteTypeMapper = Mapper

    /** A requisite's type as the analytics kit names it, and as an event's "requisiteType" (its lowercase name). */
    object Mapper {
        internal fun toAnalyticsRequisiteType(type: RequisiteType): AnalyticsRequisiteType = RuStoreHostInfoProvider.toAnalyticsType(type)

        internal fun toEventRequisiteType(type: AnalyticsRequisiteType) = EventRequisiteType(type.name.lowercase())
    }

    class EventRequisiteType(@JvmField val value: String)
}
