/*
 * Runs the lines screen's load as one suspend step: create binds the intent scope, and
 * invokeSuspend passes it with the view model to handleOrderResult. The label field records the
 * step. At 0 the load starts, and at 1 it resumes after the load suspended. Any other value
 * throws, and the outcome is always Unit.
 */
package app.referrals4;

import app.context.ContainerProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/** The lines screen's load intent: the programme's lines go into the state, a failure is shown (handleOrderResult). */
public final class OrdersLoadingState extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ReferralsLinesViewModel viewModel;
    private ContainerProvider scope;
    private int label;

    public OrdersLoadingState(ReferralsLinesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each intent run gets its own instance with the same view model and this run's scope, so
        // labels never carry between runs.
        OrdersLoadingState action = new OrdersLoadingState(this.viewModel, completion);
        action.scope = (ContainerProvider) value;
        return action;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create and invokeSuspend run together here; the casts require a ContainerProvider scope
        // and a Continuation completion.
        return ((OrdersLoadingState) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // When handleOrderResult suspends, that marker is returned as is so the caller
                // waits, and the work continues in case 1.
                Object outcome = OrderResultHandlerKt.handleOrderResult((SimpleSyntax) this.scope, this.viewModel, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // On resume the load's result is checked, and a failure is rethrown instead of
                // finishing quietly.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
