/*
 * Continuation for the suspending TicketDetailsViewModel.applyState. Its public fields hold the
 * syntax, total, ids, offset, limit and a saved value while applyState is suspended, and resuming
 * it returns the result by re-entering applyState.
 */
package app.sync3;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ApplyStateContinuation extends ContinuationImpl {
    public Object savedValue;
    public SimpleSyntax syntax;
    public Long total;
    public Set ids;
    public long offset;
    public long limit;
    public Object result;
    public int label;
    public final TicketDetailsViewModel viewModel;

    public ApplyStateContinuation(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's top bit before applyState is called again with zero and null placeholders
        // and this object.
        this.label |= Integer.MIN_VALUE;

        TicketDetailsViewModel collector = this.viewModel;

        return collector.applyState(0L, null, this);
    }

}
