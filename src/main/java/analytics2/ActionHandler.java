/*
 * A single Lambda class that acts by its kind number. Kind 0 or 1 writes a key and value to a
 * TrackerSink, and any other kind stores them in an Event's params map. Three shared instances
 * cover kinds 0, 1 and 2, and invoke returns Unit in every case.
 */
package analytics2;

import kotlin.Unit;

import c7.f6_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ActionHandler extends Lambda implements Function3 {
	public static final ActionHandler PRIMARY_TRACKER = new ActionHandler( 0);
	public static final ActionHandler SECONDARY_TRACKER = new ActionHandler( 1);
	public static final ActionHandler EVENT_PARAM = new ActionHandler( 2);
	public final int kind;

	public ActionHandler(final int kind) {
		// Arity 3 matches the three arguments that invoke takes.
		super( 3);
		this.kind = kind;
	}

	public final void applyToTracker(
			final TrackerSink tracker,
			final String k,
			final Object v
	) {
		// Kind 0 calls setValue; every other kind that reaches here, including 1, calls
		// setParameter.
		switch (kind) {
			case 0 -> {
				f6_2.n("tracker", tracker);
				f6_2.n("k", k);
				f6_2.n("v", v);
				tracker.setValue(k, v);
			}
			default -> {
				f6_2.n("tracker", tracker);
				f6_2.n("k", k);
				f6_2.n("v", v);
				tracker.setParameter(k, v);
			}
		}
	}

	@Override
	public final Object invoke(
			final Object p1,
			final Object p2,
			final Object p3
	) {
		final Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0, 1 -> applyToTracker((TrackerSink) p1, (String) p2, p3);
			// Here p1 must be an Event; a second put under the same key replaces the earlier
			// value.
			default -> {
				final Event event = (Event) p1;
				final String key = (String) p2;
				f6_2.n("event", event);
				f6_2.n("key", key);
				event.params.put(key, p3);
			}
		}
		return unit;
	}
}
