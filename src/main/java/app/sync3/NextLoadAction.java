/*
 * An intent that runs the view model's load once, the same call LoadInitialDataAction makes.
 */
package app.sync3;

import kotlin.coroutines.Continuation;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * Loads the ticket and its newest messages again.
 */
public final class NextLoadAction extends TicketDetailsAction {
    public NextLoadAction(TicketDetailsViewModel owner, Continuation continuation) {
        super(owner, continuation);
    }

    @Override
    protected TicketDetailsAction copy(Continuation continuation) {
        return new NextLoadAction(this.owner, continuation);
    }

    @Override
    protected Object run(SimpleSyntax syntax, Continuation continuation) {
        // A non-cancellation failure inside load is caught there and its loading flags are reset,
        // so this intent still completes.
        return this.owner.load(syntax, continuation);
    }
}
