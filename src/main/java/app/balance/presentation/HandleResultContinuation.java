package app.balance.presentation;

/**
 * Continuation that keeps BalanceViewModel.handleResult's locals across a suspension point.
 */
public final class HandleResultContinuation extends td.c_2 {
    public Object observer;
    public Object previousValue;
    public wh.b_2 scope;
    public final BalanceViewModel viewModel;
    public int flaggingMask;

    public HandleResultContinuation(BalanceViewModel viewModel, rd.e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.observer = result;
        // Marks the continuation as resumed before re-entering the state machine.
        this.flaggingMask |= Integer.MIN_VALUE;
        // Re-entry passes null and false; the progress made so far travels in this object.
        return BalanceViewModel.handleResult(this.viewModel, null, false, this);
    }
}
