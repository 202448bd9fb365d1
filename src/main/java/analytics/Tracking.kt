package analytics

import app.coroutine.FunctionSet

/** Sends [event] with [params] to each of the app's event trackers (AppMetrica, Firebase) the set holds. */
fun FunctionSet.track(event: NamedEvent, params: Map<String, Any?> = emptyMap()) {
    for (tracker in functions.toList()) {
        (tracker as? EventTracker)?.trackEvent(event.eventName, params)
    }
}
