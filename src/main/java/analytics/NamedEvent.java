package analytics;

public interface NamedEvent
{
    /**
     * This is the only member: an accessor for the event's name.
     */
    String getEventName();
}
