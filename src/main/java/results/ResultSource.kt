package results

import agreementevents.EventTracker
import ru.tinkoff.statist.events.zalsavel.feature.competition.FinishedStatus

/**
 * The competition screens' analytics tracker: the statist steps (create an event, add parameters,
 * hand it to the consumer) and the result-screen events, each with the project, version and
 * codegen parameters every competition event carries.
 */
class ResultSource(
    createEvent: Function2<String, Any?, Any>,
    addParameter: Function3<Any, String, Any?, Unit>,
    eventConsumer: Function1<Any, Unit>,
) : EventTracker(createEvent, addParameter, eventConsumer) {

    /** "Watch tickets" tapped on a results screen. */
    fun trackLoadFinished(status: FinishedStatus) = track("results.watch_tickets.tap", status)

    /** "OK" tapped on a results screen. */
    fun trackProcessFinished(status: FinishedStatus) = track("results.ok.tap", status)

    /** System Back on a results screen. */
    fun trackProcessFinishedStatus(status: FinishedStatus) = track("results.back.tap", status)

    private fun track(name: String, status: FinishedStatus) {
        val event = createEvent(name, null)
        addParameter(event, "__project", "zalsavel.feature.competition")
        addParameter(event, "status", status.toString())
        addParameter(event, "__version", 2)
        addParameter(event, "__codegen_version", "0.0.1")
        eventConsumer(event)
    }
}
