/*
 * Holds an event's name, value and parameter map; the constructor keeps the given map itself
 * rather than a copy, so later writes to it show through.
 */
package analytics2;

import c7.f6_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Event {
	public final String name;
	public final Object value;
	public final Map params;

	public Event(final String name, final Object value, final LinkedHashMap params) {
		super();
		f6_2.n("name", name);
		this.name = name;
		this.value = value;
		this.params = params;
	}
}
