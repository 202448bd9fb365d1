/*
 * Runs the view model's submit as a coroutine with one suspension point; Create and Retry both
 * reach it. Create binds the view model and the scope, and invoke starts the run. Submit returns
 * at once when no topic is chosen or creation is not available. Otherwise it marks the form
 * loading, sends it, and either opens the ticket or sets hasError.
 */
package app.tickets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.context.ContainerProvider;

/** The ticket creation's submit intent (Create, and Retry after a failure): the form is sent as a new ticket. */
public final class SubmitTicketLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final TicketCreationViewModel viewModel;
    private ContainerProvider scope;
    private int label;

    public SubmitTicketLambda(TicketCreationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SubmitTicketLambda lambda = new SubmitTicketLambda(this.viewModel, completion);
        // Submit reads and reduces the form through this scope.
        lambda.scope = (ContainerProvider) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubmitTicketLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Moving to label 1 first means a resume after the network call does not submit
                // the ticket again.
                this.label = 1;
                Object outcome = this.viewModel.submit(this.scope, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // Submit catches its own send failures, so only exceptions it rethrows, such as
                // cancellation, reach this point.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
