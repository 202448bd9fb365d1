/*
 * Reports a failed replenishment as an analytics event. The feature-level source is first mapped
 * to the service-level ReplenishmentSource. An event named "replenishment.replenish.failed" is
 * then created through EventContext's createEvent function, and its parameters are attached one at
 * a time through addParameter. Finally the finished event is handed to eventConsumer. All three
 * functions are read from the EventContext given to the constructor.
 */
package replenishment;

import c7.f6_2;

import mappers.ServiceTypeMapper;

import ru.zalsavel.feature_replenishment_impl.analytics.ReplenishmentAnalytics;
import ru.tinkoff.statist.events.jumptaxi.feature.replenishment.ReplenishmentSource;

import app.events.EventContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReplenishmentFailureLogger {
    public final EventContext analyticsDeps;
    public final ServiceTypeMapper sourceConverter;

    public ReplenishmentFailureLogger(EventContext eventHooks, ServiceTypeMapper serviceTypeMapper) {
        this.analyticsDeps = eventHooks;
        this.sourceConverter = serviceTypeMapper;
    }

    /**
     * d is reported as the "amount" parameter and str as the "error" parameter. The source is
     * converted before any event is built.
     */
    public final void logFailure(ReplenishmentAnalytics.ReplenishmentSource replenishmentSource, double d, String str) {
        f6_2.n("source", replenishmentSource);
        // getClass on a null mapper throws NullPointerException here, before any event is created.
        this.sourceConverter.getClass();
        ReplenishmentSource serviceSource = ServiceTypeMapper.toServiceSource(replenishmentSource);
        EventContext eventHooks = this.analyticsDeps;
        eventHooks.getClass();
        f6_2.n("source", serviceSource);
        Function2 createEvent = eventHooks.createEvent;
        f6_2.n("createEvent", createEvent);
        Function3 addParameter = eventHooks.addParameter;
        f6_2.n("addParameter", addParameter);
        Function1 eventConsumer = eventHooks.eventConsumer;
        f6_2.n("eventConsumer", eventConsumer);
        // The second argument to createEvent is always null in this call.
        Object event = createEvent.invoke("replenishment.replenish.failed", null);
        // Fixed metadata parameters are attached next to the caller's values on every event.
        addParameter.invoke(event, "__project", "zalsavel.feature.replenishment");
        addParameter.invoke(event, "source", serviceSource.getValue$zalsavel_feature_replenishment());
        addParameter.invoke(event, "amount", Double.valueOf(d));
        addParameter.invoke(event, "error", str);
        addParameter.invoke(event, "__version", 2);
        addParameter.invoke(event, "__codegen_version", "0.0.1");
        // The event reaches the consumer only after all six parameters are attached, so consumers
        // never see a partial event.
        eventConsumer.invoke(event);
    }
}
