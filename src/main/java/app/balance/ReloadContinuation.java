package app.balance;

/**
 * Saved state for a suspended reload call. It resumes reload with this same frame.
 */
public final class ReloadContinuation extends td.c_2 {
    public BalanceViewModel viewModel;
    public wh.b_2 previousViewModel;
    public boolean forceRefresh;
    public Object result;
    public int label;
    public final BalanceViewModel this$0;

    public ReloadContinuation(BalanceViewModel balanceViewModel, rd.e_2 continuation) {
        super(continuation);
        this.this$0 = balanceViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call to reload as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reload(null, false, this);
    }
}
