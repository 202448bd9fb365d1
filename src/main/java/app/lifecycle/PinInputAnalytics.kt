package app.lifecycle

import app.events.EventContext

/* EventContext's three steps (start an event, add a parameter, send it) under the names PinInputViewModel reads. */

internal val EventContext.properties get() = createEvent

internal val EventContext.serializer get() = addParameter

internal val EventContext.consumer get() = eventConsumer
