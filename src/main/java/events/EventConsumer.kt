package events

/** A one-argument callback that takes an event's payload (the merged handlers, e.g. app.ui.handlers.ErrorEventHandler). */
typealias EventConsumer = (Any?) -> Any?
