/*
 * Runs the view model's cancel as a coroutine with one suspension point. Create binds the view
 * model and the scope into a fresh instance, and invoke starts it. Cancel posts
 * NavigatedBackFromCreation only when the form is not loading. While a ticket is being sent, the
 * step ends with Unit and nothing is posted.
 */
package app.tickets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.context.ContainerProvider;

/** The ticket creation's Cancel intent: the form is left, unless the ticket is being sent. */
public final class SecondaryActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final TicketCreationViewModel viewModel;
    private ContainerProvider scope;
    private int label;

    public SecondaryActionLambda(TicketCreationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SecondaryActionLambda lambda = new SecondaryActionLambda(this.viewModel, completion);
        // Cancel reads the state through this scope, so it must be set before invokeSuspend runs.
        lambda.scope = (ContainerProvider) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SecondaryActionLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // This is set before the call, so the resumed run enters case 1 and does not post
                // the back effect twice.
                this.label = 1;
                Object outcome = this.viewModel.cancel(this.scope, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // A failure of the suspended cancel is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
