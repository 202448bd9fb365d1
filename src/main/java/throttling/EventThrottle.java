package throttling;

import java.util.Map;

import eventfilters.EventFilter;
import randomsource.RandomSource;

/** Per sink class, the percentage of the filter's events a sink may receive; sinks not listed get all. */
public final class EventThrottle {
	public final Map<Class<?>, Integer> percentBySink;
	public final RandomSource random;
	public final EventFilter filter;

	public EventThrottle(final Map<Class<?>, Integer> percentBySink, final RandomSource random, final EventFilter filter) {
		this.percentBySink = percentBySink;
		this.random = random;
		this.filter = filter;
	}
}
