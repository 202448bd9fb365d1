/*
 * Runs the tapped balance's details step as a resumable coroutine. create makes a fresh copy tied
 * to the given scope and completion, invoke starts that copy, and invokeSuspend moves by label: 0
 * calls openBalanceDetails, 1 finishes after a resumption.
 */
package app.balance.presentation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.context.ContainerProvider;

import ui.items2.BalanceItem;

/** The home screen's onBalanceClicked intent: the tapped balance's details open (see BalanceClicked.kt). */
public final class BalanceClickedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final BalanceViewModel viewModel;
    private final BalanceItem item;
    /**
     * Set only by create, so invokeSuspend must run on the copy that create returns and not on the
     * instance built by the constructor.
     */
    private ContainerProvider scope;
    private int label;

    public BalanceClickedLambda(BalanceViewModel viewModel, BalanceItem item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per start keeps each run's label and scope apart, so two taps never
        // share a state machine.
        BalanceClickedLambda lambda = new BalanceClickedLambda(this.viewModel, this.item, completion);
        lambda.scope = (ContainerProvider) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BalanceClickedLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Moved to 1 before the call, so that resuming after a suspension lands in case 1
                // instead of calling openBalanceDetails again.
                this.label = 1;
                Object outcome = BalanceClickedKt.openBalanceDetails(this.scope, this.viewModel, this.item, this);
                // If openBalanceDetails suspended, the suspended marker goes back to the caller
                // and the later resumption re-enters at label 1.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // After a resumption, a failure inside openBalanceDetails is rethrown here;
                // otherwise the lambda finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means invokeSuspend was called without a start
                // through invoke or create.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
