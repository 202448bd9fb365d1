/*
 * Continuation for the suspending TicketDetailsViewModel.load. It holds the syntax and a saved
 * value across suspensions. On resume it stores the result, sets label's top bit and calls load
 * again with a null first argument and itself.
 */
package app.sync3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class LoadContinuation extends ContinuationImpl {
    public Object savedValue;
    public SimpleSyntax syntax;
    public Object result;
    public int label;
    public final TicketDetailsViewModel viewModel;

    public LoadContinuation(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.viewModel.load(null, this);
    }

}
