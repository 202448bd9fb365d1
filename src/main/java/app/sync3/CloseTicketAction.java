/*
 * An intent of the ticket details screen that runs the view model's closeTicket once through
 * TicketDetailsAction.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * Closes the ticket.
 */
public final class CloseTicketAction extends TicketDetailsAction {
    public CloseTicketAction(TicketDetailsViewModel owner, Continuation continuation) {
        super(owner, continuation);
    }

    @Override
    protected TicketDetailsAction copy(Continuation continuation) {
        return new CloseTicketAction(this.owner, continuation);
    }

    @Override
    protected Object run(SimpleSyntax syntax, Continuation continuation) {
        // closeTicket returns at once when the ticket is already closed or a close is running.
        return this.owner.closeTicket(syntax, continuation);
    }
}
