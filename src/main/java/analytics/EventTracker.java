/*
 * Interface whose implementers expose an event name, accept an OrganizationIdentity, and take a
 * name plus a raw Map for each tracked event.
 */
package analytics;

import java.util.Map;

public interface EventTracker {
    String getEventName();

    void setIdentity(OrganizationIdentity identity);

    void trackEvent(String name, Map map);
}
