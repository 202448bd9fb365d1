package app.events;

/** What the analytics sender reads of every queued item (an event or a user property). */
public interface EventBase {
    SessionParameters getSessionParameters();

    long getTimestamp();

    String getUuid();
}
