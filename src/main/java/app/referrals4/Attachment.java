/*
 * Holds the tapped line and, once invoked, hands it with the intent scope to fetchOrdersPage as
 * one suspend step. The label field tracks whether that call is still to start (0) or has
 * suspended and is resuming (1). Other labels throw.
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

/** A line tapped (the intent that opens its invitees): NavigatedToReferrals with the line (fetchOrdersPage). */
public final class Attachment extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int line;
    private ContainerProvider scope;
    private int label;

    public Attachment(int line, Continuation continuation) {
        super(2, continuation);
        this.line = line;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per run keeps the line and binds this run's scope, leaving the original
        // untouched.
        Attachment action = new Attachment(this.line, completion);
        action.scope = (ContainerProvider) value;
        return action;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Attachment) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that resuming after a suspension reaches case 1 rather
                // than navigating twice.
                this.label = 1;
                // The scope is cast to SimpleSyntax here; a scope of another kind fails with a
                // ClassCastException.
                Object outcome = FetchOrdersPageCoroutineKt.fetchOrdersPage((SimpleSyntax) this.scope, this.line, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // A failed fetchOrdersPage surfaces on resume by this rethrow.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
