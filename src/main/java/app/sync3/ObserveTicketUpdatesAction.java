/*
 * An intent, submitted by the view model's updateTicket, that runs observeTicketUpdates once
 * through TicketDetailsAction.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * Keeps the ticket and its newest messages fresh while the screen is shown.
 */
public final class ObserveTicketUpdatesAction extends TicketDetailsAction {
    public ObserveTicketUpdatesAction(TicketDetailsViewModel owner, Continuation continuation) {
        super(owner, continuation);
    }

    @Override
    protected TicketDetailsAction copy(Continuation continuation) {
        return new ObserveTicketUpdatesAction(this.owner, continuation);
    }

    @Override
    protected Object run(SimpleSyntax syntax, Continuation continuation) {
        // observeTicketUpdates invokes a new RestartingEventCollector with this syntax. Its
        // result, possibly COROUTINE_SUSPENDED, is returned as is.
        return this.owner.observeTicketUpdates(syntax, continuation);
    }
}
