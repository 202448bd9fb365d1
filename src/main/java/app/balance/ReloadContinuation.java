/*
 * Continuation that holds BalanceViewModel.reload's saved locals, pending result and resume label
 * while that function is suspended.
 */
package app.balance;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ReloadContinuation extends ContinuationImpl {
    public BalanceViewModel viewModel;
    public SimpleSyntax previousViewModel;
    public boolean forceRefresh;
    public Object result;
    public int label;
    public final BalanceViewModel this$0;

    public ReloadContinuation(BalanceViewModel balanceViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = balanceViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells reload that it is being resumed from this
        // continuation rather than called anew, which is why the call passes null and false.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reload(null, false, this);
    }
}
