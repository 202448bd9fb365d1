package app.sync3;

/**
 * Where a reply that is not confirmed by the server yet stands: Initial, Sending or Failed (with its error text).
 */
public interface SendingMessageState extends ticketviewmodel.SendingMessageState {
}
