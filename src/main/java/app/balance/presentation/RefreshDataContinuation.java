/*
 * Continuation for BalanceViewModel.refreshData. Its fields keep the suspended call's values, and
 * each resume stores the result and calls refreshData again with this object.
 */
package app.balance.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class RefreshDataContinuation extends ContinuationImpl {
    public BalanceViewModel model;
    public Object observer;
    public Object previousValue;
    public SimpleSyntax scope;
    public SimpleSyntax innerScope;
    public final BalanceViewModel viewModel;
    public int flaggingMask;

    public RefreshDataContinuation(BalanceViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.observer = result;
        // Marks the continuation as resumed before re-entering the state machine.
        this.flaggingMask |= Integer.MIN_VALUE;
        // The argument order differs from handleResult: the continuation comes first and the view
        // model last. The two middle arguments are always null here.
        return BalanceViewModel.refreshData(this, null, null, this.viewModel);
    }
}
