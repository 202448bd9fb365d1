/*
 * Reads a key, a value and a Boolean flag from the first, second and fourth arguments. It forwards
 * the key and value to RequisiteSuccessState.dispatch, with ActionHandler.PRIMARY_TRACKER when the
 * flag is true and SECONDARY_TRACKER otherwise.
 */
package analytics2;

import kotlin.Unit;

import c7.f6_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

public final class EventParamSetter extends Lambda implements Function4 {
	public final RequisiteSuccessState analytics;

	public EventParamSetter(final RequisiteSuccessState analytics) {
		// Arity 4 matches the four arguments that invoke takes.
		super( 4);
		this.analytics = analytics;
	}

	@Override
	public final Object invoke(
			final Object p1,
			final Object p2,
			final Object p3,
			final Object p4
	) {
		final String key = (String) p1;
		final String name = (String) p3;
		// Unboxing means a null fourth argument throws NullPointerException here, before any
		// dispatch.
		final boolean primary = (Boolean) p4;
		f6_2.n("key", key);
		f6_2.n("value", p2);
		final RequisiteSuccessState analytics = this.analytics;
		if (primary) {
			analytics.getClass();
			analytics.dispatch(key, p2, ActionHandler.PRIMARY_TRACKER);
		}
		else {
			analytics.getClass();
			analytics.dispatch(key, p2, ActionHandler.SECONDARY_TRACKER);
		}
		return Unit.INSTANCE;
	}
}
