package app.balance.presentation;

/**
 * Continuation that holds the locals of BalanceViewModel.refreshData between suspensions,
 * including two scopes and the model.
 */
public final class RefreshDataContinuation extends td.c_2 {
    public BalanceViewModel model;
    public Object observer;
    public Object previousValue;
    public wh.b_2 scope;
    public wh.b_2 innerScope;
    public final BalanceViewModel viewModel;
    public int flaggingMask;

    public RefreshDataContinuation(BalanceViewModel viewModel, rd.e_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.observer = result;
        // Marks the continuation as resumed before re-entering the state machine.
        this.flaggingMask |= Integer.MIN_VALUE;
        // This resumed call passes the continuation first and the view model last, unlike
        // handleResult's argument order.
        return BalanceViewModel.refreshData(this, null, null, this.viewModel);
    }
}
