/*
 * Continuation for the suspending TicketDetailsViewModel.send, whose savedViewModel and syntax
 * fields hold locals across suspensions. Resuming records the result, sets label's top bit and
 * re-enters send with a null first argument and this object.
 */
package app.sync3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class SendContinuation extends ContinuationImpl {
    public TicketDetailsViewModel savedViewModel;
    public SimpleSyntax syntax;
    public Object result;
    public int label;
    public final TicketDetailsViewModel viewModel;

    public SendContinuation(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        TicketDetailsViewModel job = this.viewModel;

        return job.send(null, this);
    }

}
