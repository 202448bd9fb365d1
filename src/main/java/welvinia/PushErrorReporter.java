/*
 * Turns push-related failures into "push.error" analytics events. reportError converts the service
 * through StateMapper and the error type through a switch. It then builds the event with the
 * functions held by PushErrorEvents and hands it to that object's consumer. A successful token
 * send is only logged and produces no event.
 */
package welvinia;

import kotlin.NoWhenBranchMatchedException;

import c7.f6_2;

import pushevents.PushErrorEvents;

import app.settings.StateMapper;

import ru.zalsavel.core_push_impl.analytics.WelviNia;
import ru.zalsavel.core_push_impl.analytics.WelviNia;
import ru.tinkoff.statist.events.zalsavel.application.push.ErrorType;
import ru.tinkoff.statist.events.zalsavel.application.push.PushService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PushErrorReporter {
    public final PushErrorEvents events;
    public final StateMapper mapper;

    public PushErrorReporter(PushErrorEvents events, StateMapper stateMapper) {
        this.events = events;
        this.mapper = stateMapper;
    }

    /**
     * An error type outside the four handled constants throws a NoWhenBranchMatchedException
     * before any event is created.
     */
    public final void reportError(WelviNia.PushService welviNia$PushService, WelviNia.ErrorType welviNia$ErrorType, String str) {
        f6_2.n("service", welviNia$PushService);
        f6_2.n("errorType", welviNia$ErrorType);
        f6_2.n("errorText", str);
        // toPushService is static, so the only effect of this call is that a null mapper throws
        // here before the conversion.
        this.mapper.getClass();
        PushService st = StateMapper.toPushService(welviNia$PushService);
        ErrorType pushError$ErrorType;
        switch (welviNia$ErrorType) {
            case GET_TOKEN_FROM_SDK:
                pushError$ErrorType = ErrorType.GET_TOKEN_FROM_SDK;
                break;
            case DELETE_TOKEN_FROM_SDK:
                pushError$ErrorType = ErrorType.DELETE_TOKEN_FROM_SDK;
                break;
            case SEND_TOKEN_TO_SERVER:
                pushError$ErrorType = ErrorType.SEND_TOKEN_TO_SERVER;
                break;
            case DELETE_TOKEN_FROM_SERVER:
                pushError$ErrorType = ErrorType.DELETE_TOKEN_FROM_SERVER;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        PushErrorEvents eventSender = this.events;
        eventSender.getClass();
        f6_2.n("service", st);
        f6_2.n("errorType", pushError$ErrorType);
        // The three functions come from the events object and run in a fixed order: the event is
        // created, then filled, and only then handed to the consumer, so the consumer sees every
        // parameter.
        Function2 createEvent = eventSender.createEvent;
        f6_2.n("createEvent", createEvent);
        Function3 addParameter = eventSender.addParameter;
        f6_2.n("addParameter", addParameter);
        Function1 eventConsumer = eventSender.eventConsumer;
        f6_2.n("eventConsumer", eventConsumer);
        Object event = createEvent.invoke("push.error", null);
        // The service and the error type are added as their toString values, the error text as
        // given, and __version as the integer 2.
        addParameter.invoke(event, "__project", "zalsavel.application.push");
        addParameter.invoke(event, "service", st.toString());
        addParameter.invoke(event, "errorType", pushError$ErrorType.toString());
        addParameter.invoke(event, "errorText", str);
        addParameter.invoke(event, "__version", 2);
        addParameter.invoke(event, "__codegen_version", "0.0.2");
        eventConsumer.invoke(event);
    }

    /**
     * Sending a token of the service to the backend failed (FirebasePushService.onNewToken): reported as
     * SEND_TOKEN_TO_SERVER with the failure's text.
     */
    public final void trackSendTokenFailure(Throwable error, WelviNia.PushService service) {
        reportError(service, WelviNia.ErrorType.SEND_TOKEN_TO_SERVER, error.toString());
    }

    /** A token of the service reached the backend: no "push.error" is due, so it is only logged. */
    public final void trackSendTokenSuccess(WelviNia.PushService service) {
        android.util.Log.i("Push", "token sent to the server: " + service);
    }
}
