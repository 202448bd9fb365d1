package eventfilters;

import analytics2.Event;

/** Chooses the events a throttle may drop. */
public interface EventFilter {
	boolean matches(Event event);
}
