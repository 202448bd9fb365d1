package analytics2

import aliasing.AliasRules
import sampling.SamplingRules
import samplingmodes.SamplingMode
import servicetypes.ServiceTypeMapper
import throttling.EventThrottle

/**
 * The analytics hub the trackers are registered with (SwitchingProvider binding 1 builds it as
 * analytics.AnalyticsManager and adds the statist tracker to both sets): events go to every event tracker, which
 * the dispatcher reads as its sinks, and user properties to every property tracker through [dispatch].
 */
open class RequisiteSuccessState {
    @JvmField
    val eventTrackers: LinkedHashSet<Any> = LinkedHashSet()

    @JvmField
    val propertyTrackers: LinkedHashSet<Any> = LinkedHashSet()

    /** The event trackers, under the name the dispatcher reads them by. */
    @JvmField
    val sinks: LinkedHashSet<Any> = eventTrackers

    @JvmField
    val noOpAnalytics: NoOpAnalytics = NoOpAnalytics()

    /** Every sink gets every event: mode 0 for statist and other sinks alike. */
    @JvmField
    val samplingRules: SamplingRules = SamplingRules(SamplingMode(0), SamplingMode(0))

    /** No sink is throttled: the percentage table is empty. */
    @JvmField
    val throttle: EventThrottle = EventThrottle(LinkedHashMap(), ServiceTypeMapper()) { true }

    /** The mapper per sink system and event version the dispatcher applies. */
    @JvmField
    val aliasRules: AliasRules = AliasRules()

    /** Sets the user property [key] to [value] on every property tracker, as a value or a parameter ([action]). */
    fun dispatch(key: String, value: Any?, action: ActionHandler) {
        for (tracker in propertyTrackers.toList()) {
            action.applyToTracker(tracker as TrackerSink, key, value)
        }
    }
}
