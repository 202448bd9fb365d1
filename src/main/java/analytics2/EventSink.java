/*
 * Receives an event's final name and parameter map; EventDispatcher calls send once for each sink
 * that keeps the event.
 */
package analytics2;

import java.util.Map;

public interface EventSink {
	void send(final String name, final Map params);
}
