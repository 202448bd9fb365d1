package app.events;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The three steps of sending an analytics event: createEvent(name, value) starts it,
 * addParameter(event, key, value) adds each parameter, eventConsumer(event) sends it (in the app:
 * analytics2.EventFactory.CREATOR, analytics2.ActionHandler.EVENT_PARAM and the EventDispatcher).
 */
public final class EventContext {
    public final Function2 createEvent;
    public final Function3 addParameter;
    public final Function1 eventConsumer;

    public EventContext(Function2 createEvent, Function3 addParameter, Function1 eventConsumer) {
        this.createEvent = createEvent;
        this.addParameter = addParameter;
        this.eventConsumer = eventConsumer;
    }
}
