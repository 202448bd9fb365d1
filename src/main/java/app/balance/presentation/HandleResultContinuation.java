/*
 * Continuation object for BalanceViewModel.handleResult. Its fields keep the suspended call's
 * values across a suspension, and each resume records the result and calls handleResult again with
 * this object.
 */
package app.balance.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class HandleResultContinuation extends ContinuationImpl {
    public Object observer;
    public Object previousValue;
    public SimpleSyntax scope;
    public final BalanceViewModel viewModel;
    public int flaggingMask;

    public HandleResultContinuation(BalanceViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.observer = result;
        // Marks the continuation as resumed before re-entering the state machine.
        this.flaggingMask |= Integer.MIN_VALUE;
        // Passes this continuation so handleResult receives the stored result and saved fields.
        // The other two arguments are fixed at null and false on every resume.
        return BalanceViewModel.handleResult(this.viewModel, null, false, this);
    }
}
