package app.tracking;

import agreementevents.EventTracker;

import c7.f6_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LogoutConfirmTracker {

	public final EventTracker dependencies;

	public LogoutConfirmTracker(EventTracker dependencies) {
		this.dependencies = dependencies;
	}

	public final void trackConfirmation(boolean isConfirmed) {
		EventTracker eventTracker = this.dependencies;
		eventTracker.getClass();
		Function2 createEvent = eventTracker.createEvent;
		f6_2.n("createEvent", createEvent);
		Function3 addParameter = eventTracker.addParameter;
		f6_2.n("addParameter", addParameter);
		Function1 eventConsumer = eventTracker.eventConsumer;
		f6_2.n("eventConsumer", eventConsumer);
		// Parameters go on after the event is created and before the consumer gets it; project and
		// version values are fixed for every event.
		Object event = createEvent.invoke("agreement.logout.confirmation.tap", null);
		addParameter.e(event, "__project", "exampleapp.feature.agreements");
		addParameter.e(event, "isConfirmed", isConfirmed);
		addParameter.e(event, "__version", 2);
		addParameter.e(event, "__codegen_version", "0.0.1");
		eventConsumer.invoke(event);
	}
}
