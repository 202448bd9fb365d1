/*
 * Adds the picked files to the ticket details state's waiting attachments by calling
 * addReplyAttachments, as a coroutine the intent runs through invoke. invoke builds a fresh copy
 * with create, which stores the syntax in scope, and starts it with Unit. label then tells a first
 * run from a resume.
 */
package app.sync3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.context.ContainerProvider;

import java.util.List;

/** The ticket details' onAttachmentsSelected intent: the picked files wait for the next reply (see TicketAttachments.kt). */
public final class TicketAttachmentsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final List files;
    private ContainerProvider scope;
    private int label;

    public TicketAttachmentsLambda(List files, Continuation continuation) {
        super(2, continuation);
        this.files = files;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TicketAttachmentsLambda lambda = new TicketAttachmentsLambda(this.files, completion);
        lambda.scope = (ContainerProvider) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TicketAttachmentsLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Case 0 makes the call. Case 1 is a resume after the call suspended and only returns
        // Unit. Any other label means resume came before invoke.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // This is set before the call, so the resume that follows a suspension lands in
                // case 1.
                this.label = 1;
                Object outcome = TicketAttachmentsKt.addReplyAttachments(this.scope, this.files, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
