/*
 * Holds the locals of WithdrawalViewModel.processAmount between suspension points so that method
 * can carry on where it stopped. invokeSuspend records the delivered result, marks label and calls
 * processAmount again with this same object. The saved view model, the two syntax handles and the
 * amount keep their values across that re-entry.
 */
package withdrawal2;

import java.math.BigDecimal;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AmountContinuation extends ContinuationImpl {
    public WithdrawalViewModel savedViewModel;
    public ContainerProvider syntax;
    public ContainerProvider nestedSyntax;
    public BigDecimal amountValue;
    public Object result;
    public int label;
    
    public final WithdrawalViewModel viewModel;
    
    public AmountContinuation(WithdrawalViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry. The other bits are left as they were.
        label |= Integer.MIN_VALUE;
        return WithdrawalViewModel.processAmount(viewModel, null, this);
    }
}
