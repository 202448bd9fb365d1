/*
 * Intent block for a newly entered amount. It stores the amount on the view model, drops the
 * previous validation result and then launches AfterAmountEntered as a separate intent.
 */
package withdrawal2;

import app.context.ContainerProvider;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.component.amount_input.model.Amount;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class OnAmountEntered extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WithdrawalViewModel viewModel;
    public final Amount amount;
    
    public OnAmountEntered(WithdrawalViewModel viewModel, Amount amount, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.amount = amount;
    }
    
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OnAmountEntered(viewModel, amount, continuation);
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a new instance per call, with the captured view model and amount, and runs it at
        // once.
        OnAmountEntered lambda = (OnAmountEntered) create((ContainerProvider) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Amount amount = this.amount;
        WithdrawalViewModel viewModel = this.viewModel;
        // The amount is stored and the old validation cleared before the follow-up intent starts.
        // This way a validation result from the previous amount is not left in place when
        // AfterAmountEntered begins.
        viewModel.amount = amount;
        viewModel.amountValidation = null;
        SimpleSyntaxExtensionsKt.intent(viewModel, new AfterAmountEntered(viewModel, null));
        return Unit.INSTANCE;
    }
}
