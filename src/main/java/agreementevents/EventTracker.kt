package agreementevents

/**
 * What an analytics tracker of the agreement screens uses to send one event: [createEvent] makes the event
 * from its name (and an optional payload), [addParameter] sets one parameter on it, [eventConsumer] sends it.
 */
open class EventTracker(
    @JvmField val createEvent: Function2<String, Any?, Any>,
    @JvmField val addParameter: Function3<Any, String, Any?, Unit>,
    @JvmField val eventConsumer: Function1<Any, Unit>,
)
