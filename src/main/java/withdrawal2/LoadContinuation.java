/*
 * Holds the locals of WithdrawalViewModel.load between suspension points, including two long ids
 * and the saved state. invokeSuspend records the result, marks label and calls load again on the
 * same view model with this object.
 */
package withdrawal2;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object savedState;
    public ContainerProvider syntax;
    public ContainerProvider nestedSyntax;
    public long firstId;
    public long secondId;
    
    public Object result;
    
    public int label;
    
    public final WithdrawalViewModel viewModel;
    
    public LoadContinuation(WithdrawalViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return viewModel.load(0L, this, null);
    }
}
