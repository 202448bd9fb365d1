/*
 * Builds a new Event from a name and a value, with its own empty LinkedHashMap for params, so each
 * event's parameters fill independently; CREATOR is the shared instance with arity 2.
 */
package analytics2;

import c7.f6_2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class EventFactory extends Lambda implements Function2 {
	public static final EventFactory CREATOR = new EventFactory( 2);

	public EventFactory(final int arity) {
		super( arity);
	}

	@Override
	public final Object invoke(
			final Object p1,
			final Object p2
	) {
		final String name = (String) p1;
		f6_2.n("name", name);
		return new Event(name, p2, new LinkedHashMap<>());
	}
}
