/*
 * An intent that runs the view model's load once through TicketDetailsAction. NextLoadAction calls
 * the same method.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * The first load of the ticket and its newest messages.
 */
public final class LoadInitialDataAction extends TicketDetailsAction {
    public LoadInitialDataAction(TicketDetailsViewModel owner, Continuation continuation) {
        super(owner, continuation);
    }

    @Override
    protected TicketDetailsAction copy(Continuation continuation) {
        return new LoadInitialDataAction(this.owner, continuation);
    }

    @Override
    protected Object run(SimpleSyntax syntax, Continuation continuation) {
        // load lowers the loading flags it raised in finally, even when fetching the ticket or
        // page 1 fails.
        return this.owner.load(syntax, continuation);
    }
}
