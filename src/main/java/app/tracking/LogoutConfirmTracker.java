/*
 * Reports the logout confirmation tap through the three functions held by an EventTracker.
 */
package app.tracking;

import agreementevents.EventTracker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LogoutConfirmTracker {

	public final EventTracker dependencies;

	public LogoutConfirmTracker(EventTracker dependencies) {
		this.dependencies = dependencies;
	}

	/**
	 * Creates the agreement.logout.confirmation.tap event, then attaches the project, isConfirmed,
	 * schema version 2 and codegen version parameters, in that order. The event goes to
	 * eventConsumer last, so the consumer receives it fully populated. Each of the three functions
	 * must be non-null, or checkNotNullParameter throws.
	 */
	public final void trackConfirmation(boolean isConfirmed) {
		EventTracker eventTracker = this.dependencies;
		eventTracker.getClass();
		Function2 createEvent = eventTracker.createEvent;
		Intrinsics.checkNotNullParameter(createEvent, "createEvent");
		Function3 addParameter = eventTracker.addParameter;
		Intrinsics.checkNotNullParameter(addParameter, "addParameter");
		Function1 eventConsumer = eventTracker.eventConsumer;
		Intrinsics.checkNotNullParameter(eventConsumer, "eventConsumer");
		Object event = createEvent.invoke("agreement.logout.confirmation.tap", null);
		addParameter.invoke(event, "__project", "exampleapp.feature.agreements");
		addParameter.invoke(event, "isConfirmed", isConfirmed);
		addParameter.invoke(event, "__version", 2);
		addParameter.invoke(event, "__codegen_version", "0.0.1");
		eventConsumer.invoke(event);
	}
}
