package app.sync3;

import kotlin.coroutines.Continuation;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * The answer of the rate manager screen: when the rating was sent, the rated ticket goes back to the list.
 */
public final class RateResultAction extends TicketDetailsAction {
    public final boolean rateSent;

    public RateResultAction(TicketDetailsViewModel owner, boolean rateSent, Continuation continuation) {
        super(owner, continuation);
        this.rateSent = rateSent;
    }

    @Override
    protected TicketDetailsAction copy(Continuation continuation) {
        return new RateResultAction(this.owner, this.rateSent, continuation);
    }

    @Override
    protected Object run(SimpleSyntax syntax, Continuation continuation) {
        return this.owner.handleRateResult(syntax, this.rateSent, continuation);
    }
}
