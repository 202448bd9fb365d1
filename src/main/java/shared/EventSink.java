package shared;

/**
 * Takes the events that a view model's actions send (ModeDispatch sends the mode of a server error).
 */
public interface EventSink {
    void send(Object event);
}
