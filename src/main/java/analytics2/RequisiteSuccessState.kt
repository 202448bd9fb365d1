package analytics2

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

    /** Sets the user property [key] to [value] on every property tracker, as a value or a parameter ([action]). */
    fun dispatch(key: String, value: Any?, action: ActionHandler) {
        for (tracker in propertyTrackers.toList()) {
            action.applyToTracker(tracker as TrackerSink, key, value)
        }
    }
}
