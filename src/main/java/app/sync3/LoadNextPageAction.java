/*
 * An intent that runs the view model's loadNextPage once through TicketDetailsAction.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * Loads the next older page of messages.
 */
public final class LoadNextPageAction extends TicketDetailsAction {
    public LoadNextPageAction(TicketDetailsViewModel owner, Continuation continuation) {
        super(owner, continuation);
    }

    @Override
    protected TicketDetailsAction copy(Continuation continuation) {
        return new LoadNextPageAction(this.owner, continuation);
    }

    @Override
    protected Object run(SimpleSyntax syntax, Continuation continuation) {
        // loadNextPage does nothing while the total is unknown, a page is loading or all messages
        // are held.
        return this.owner.loadNextPage(syntax, continuation);
    }
}
