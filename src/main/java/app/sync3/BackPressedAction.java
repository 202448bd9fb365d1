package app.sync3;

import kotlin.coroutines.Continuation;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * Leaves the screen, handing the ticket as it is now to the list.
 */
public final class BackPressedAction extends TicketDetailsAction {
    public BackPressedAction(TicketDetailsViewModel owner, Continuation continuation) {
        super(owner, continuation);
    }

    @Override
    protected TicketDetailsAction copy(Continuation continuation) {
        return new BackPressedAction(this.owner, continuation);
    }

    @Override
    protected Object run(SimpleSyntax syntax, Continuation continuation) {
        return this.owner.navigateBack(syntax, continuation);
    }
}
