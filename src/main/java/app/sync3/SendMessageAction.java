/*
 * An intent that runs the view model's sendText with the text given when it was built.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * Sends text (and the files picked for it) as a reply.
 */
public final class SendMessageAction extends TicketDetailsAction {
    public final String text;

    public SendMessageAction(String text, TicketDetailsViewModel owner, Continuation continuation) {
        super(owner, continuation);
        this.text = text;
    }

    @Override
    protected TicketDetailsAction copy(Continuation continuation) {
        return new SendMessageAction(this.text, this.owner, continuation);
    }

    @Override
    protected Object run(SimpleSyntax syntax, Continuation continuation) {
        // sendText first puts the text into newMessage. send then skips when there is no text and
        // no file, or when the ticket is closing.
        return this.owner.sendText(syntax, this.text, continuation);
    }
}
