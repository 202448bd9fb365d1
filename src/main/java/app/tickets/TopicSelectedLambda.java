/*
 * Runs selectTicketTopic as a coroutine with one suspension point, so the topic picked on the
 * topics screen becomes the form's topic. Together with a non-blank message, this topic is what
 * enables Create. Each invoke builds a fresh instance through create, carrying the topic and the
 * scope. A suspended reduce returns the marker, and the resume only checks the result.
 */
package app.tickets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.context.ContainerProvider;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;

/** The ticket creation's topic intent: the topic chosen on the topics screen becomes the new ticket's (see AttachmentsSelected.kt). */
public final class TopicSelectedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final TopicModel topic;
    private ContainerProvider scope;
    private int label;

    public TopicSelectedLambda(TopicModel topic, Continuation continuation) {
        super(2, continuation);
        this.topic = topic;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TopicSelectedLambda lambda = new TopicSelectedLambda(this.topic, completion);
        // A value that is not a ContainerProvider fails here with ClassCastException, before the
        // topic is stored.
        lambda.scope = (ContainerProvider) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TopicSelectedLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume enters case 1 instead of selecting the topic a
                // second time.
                this.label = 1;
                Object outcome = AttachmentsSelectedKt.selectTicketTopic(this.scope, this.topic, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // If the reduce failed while suspended, the exception arrives in the result and is
                // thrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
