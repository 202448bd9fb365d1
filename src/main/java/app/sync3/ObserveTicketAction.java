/*
 * An intent that runs the view model's observeTicket through TicketDetailsAction.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * Checks the ticket's state (the rating offer) whenever the ticket changes.
 */
public final class ObserveTicketAction extends TicketDetailsAction {
    public ObserveTicketAction(TicketDetailsViewModel owner, Continuation continuation) {
        super(owner, continuation);
    }

    @Override
    protected TicketDetailsAction copy(Continuation continuation) {
        return new ObserveTicketAction(this.owner, continuation);
    }

    @Override
    protected Object run(SimpleSyntax syntax, Continuation continuation) {
        // observeTicket collects the state flow without end and calls checkTicketState on each
        // ticket change. This intent therefore stays suspended until its coroutine is cancelled.
        return this.owner.observeTicket(syntax, continuation);
    }
}
