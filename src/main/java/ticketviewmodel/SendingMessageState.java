package ticketviewmodel;

/** Where a reply not yet confirmed by the server stands (app.sync3's Initial, Sending or Failed). */
public interface SendingMessageState {
}
