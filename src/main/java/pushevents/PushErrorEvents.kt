package pushevents

import ru.tinkoff.statist.events.zalsavel.application.push.PushService

/**
 * The push analytics events: how one is created, given its parameters and handed to the analytics pipeline
 * (PushErrorReporter builds "push.error" with them).
 */
class PushErrorEvents(
    @JvmField val eventConsumer: Function1<Any?, Unit>,
    @JvmField val addParameter: Function3<Any?, String, Any?, Unit>,
    @JvmField val createEvent: Function2<String, Any?, Any?>,
) {

    /** A notification of the given service, with its data, was opened. */
    fun pushOpened(data: String, service: PushService) {
        val event = createEvent("push.opened", null)
        addParameter(event, "__project", "zalsavel.application.push")
        addParameter(event, "data", data)
        addParameter(event, "service", service.toString())
        addParameter(event, "__version", 2)
        addParameter(event, "__codegen_version", "0.0.2")
        eventConsumer(event)
    }
}
