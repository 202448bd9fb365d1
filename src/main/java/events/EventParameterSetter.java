package events;

/** The analytics step that sets one parameter (key, value) on an event that EventFactory started. */
public interface EventParameterSetter {
    void add(Object event, String key, Object value);
}
