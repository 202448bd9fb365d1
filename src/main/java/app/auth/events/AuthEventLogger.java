/*
 * Reports three authorization outcomes, one for a phone one-time code and two for PIN code
 * entries, each with whether the entry was correct. Every method reads the three functions from
 * the shared EventContext and creates an event by name. It then attaches the same fixed project,
 * version and codegen parameters plus isCorrect, and only then passes the event to the consumer.
 */
package app.auth.events;

import app.events.EventContext;

import c7.f6_2;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AuthEventLogger {
    /**
     * Must be non-null: each method passes it to Objects.requireNonNull first, so a null context
     * throws NullPointerException before any event is built.
     */
    public final EventContext eventBundle;

    public AuthEventLogger(EventContext eventContext) {
        this.eventBundle = eventContext;
    }

    public final void logPhoneOtpCodeEntered(boolean isCorrect) {
        EventContext eventContext = this.eventBundle;
        Objects.requireNonNull(eventContext);
        Function2 createEvent = eventContext.createEvent;
        f6_2.n("createEvent", createEvent);
        Function3 addParameter = eventContext.addParameter;
        f6_2.n("addParameter", addParameter);
        Function1 eventConsumer = eventContext.eventConsumer;
        f6_2.n("eventConsumer", eventConsumer);
        // The second argument to createEvent is null in every method of this class; the returned
        // object is opaque here and only flows into addParameter and the consumer.
        Object event = createEvent.invoke("phone.otp.codeEntered", null);
        addParameter.invoke(event, "__project", "acmeride.feature.authorization");
        // The Function3 call boxes isCorrect to Boolean and, two lines down, the version number to
        // Integer.
        addParameter.invoke(event, "isCorrect", isCorrect);
        addParameter.invoke(event, "__version", 2);
        addParameter.invoke(event, "__codegen_version", "0.0.1");
        // Handing the event to the consumer comes last, so it receives the event with all four
        // parameters already attached.
        eventConsumer.invoke(event);
    }

    public final void logPinConfirmationCodeEntered(boolean isCorrect) {
        EventContext eventContext = this.eventBundle;
        Objects.requireNonNull(eventContext);
        Function2 createEvent = eventContext.createEvent;
        f6_2.n("createEvent", createEvent);
        Function3 addParameter = eventContext.addParameter;
        f6_2.n("addParameter", addParameter);
        Function1 eventConsumer = eventContext.eventConsumer;
        f6_2.n("eventConsumer", eventConsumer);
        Object event = createEvent.invoke("pin.confirmation.codeEntered", null);
        addParameter.invoke(event, "__project", "acmeride.feature.authorization");
        addParameter.invoke(event, "isCorrect", isCorrect);
        addParameter.invoke(event, "__version", 2);
        addParameter.invoke(event, "__codegen_version", "0.0.1");
        eventConsumer.invoke(event);
    }

    public final void logPinInputCodeEntered(boolean isCorrect) {
        EventContext eventContext = this.eventBundle;
        Objects.requireNonNull(eventContext);
        Function2 createEvent = eventContext.createEvent;
        f6_2.n("createEvent", createEvent);
        Function3 addParameter = eventContext.addParameter;
        f6_2.n("addParameter", addParameter);
        Function1 eventConsumer = eventContext.eventConsumer;
        f6_2.n("eventConsumer", eventConsumer);
        Object event = createEvent.invoke("pin.input.codeEntered", null);
        addParameter.invoke(event, "__project", "acmeride.feature.authorization");
        addParameter.invoke(event, "isCorrect", isCorrect);
        addParameter.invoke(event, "__version", 2);
        addParameter.invoke(event, "__codegen_version", "0.0.1");
        eventConsumer.invoke(event);
    }
}
