/*
 * Holds the locals of WithdrawalViewModel.fetchRequisites between suspension points. invokeSuspend
 * stores the incoming result, marks label and calls fetchRequisites again with this object.
 */
package withdrawal2;

import app.context.ContainerProvider;
import app.model.ApiErrorModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRequisitesContinuation extends ContinuationImpl {
    public WithdrawalViewModel savedViewModel;
    public ContainerProvider syntax;
    /**
     * Keeps an ApiErrorModel alive across a suspension so the resumed method can still use it.
     */
    public ApiErrorModel error;
    
    public Object result;
    
    public int label;
    
    public final WithdrawalViewModel viewModel;
    
    public FetchRequisitesContinuation(WithdrawalViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return WithdrawalViewModel.fetchRequisites(viewModel, null, null, this);
    }
}
