package streams;

/** Takes the values of a stream one by one, and its error (TicketDetailsActionAdapter kinds 12 and 13). */
public interface StreamObserver {
    void onNext(Object value);

    void onError(Throwable error);
}
