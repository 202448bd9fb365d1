/*
 * Runs changeTicketDescription as a coroutine with one suspension point, so the typed message
 * replaces the form's text. Create makes a fresh instance per call that carries the text and the
 * scope. Invoke then starts it with Unit. A suspended reduce returns the marker, and the later
 * resume finishes in case 1.
 */
package app.tickets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.context.ContainerProvider;

/** The ticket creation's description intent: the typed message becomes the new ticket's text (see AttachmentsSelected.kt). */
public final class DescriptionChangedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final String text;
    private ContainerProvider scope;
    private int label;

    public DescriptionChangedLambda(String text, Continuation continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DescriptionChangedLambda lambda = new DescriptionChangedLambda(this.text, completion);
        // The untyped intent scope is cast once here and reused by the call in case 0.
        lambda.scope = (ContainerProvider) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DescriptionChangedLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advancing the label first keeps a resume from running the reduce again.
                this.label = 1;
                Object outcome = AttachmentsSelectedKt.changeTicketDescription(this.scope, this.text, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // If the reduce failed while suspended, its exception comes back in the result and
                // is thrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
