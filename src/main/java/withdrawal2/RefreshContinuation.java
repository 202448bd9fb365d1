/*
 * Holds the locals of WithdrawalViewModel.refreshRequisites between suspension points.
 * invokeSuspend stores the result, marks label and calls refreshRequisites again with this same
 * object.
 */
package withdrawal2;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public WithdrawalViewModel savedViewModel;
    public ContainerProvider syntax;
    
    public Object result;
    
    public int label;
    
    public final WithdrawalViewModel viewModel;
    
    public RefreshContinuation(WithdrawalViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return WithdrawalViewModel.refreshRequisites(viewModel, null, this);
    }
}
