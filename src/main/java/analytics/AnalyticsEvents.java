package analytics;

import agreementevents.EventTracker;

import events.EventFactory;
import events.EventParameterSetter;

import kotlin.jvm.functions.Function1;

/**
 * The three steps of a tracker (start an event, set its parameters, hand it on) as the competition
 * link handlers read them (ResultHolder.events): each step calls the tracker's own.
 */
public final class AnalyticsEvents {
    public final EventFactory createEvent;
    public final EventParameterSetter addParameter;
    public final Function1 eventConsumer;

    public AnalyticsEvents(EventTracker tracker) {
        this.createEvent = (name, payload) -> tracker.createEvent.invoke(name, payload);
        this.addParameter = (event, key, value) -> tracker.addParameter.invoke(event, key, value);
        this.eventConsumer = event -> tracker.eventConsumer.invoke(event);
    }
}
