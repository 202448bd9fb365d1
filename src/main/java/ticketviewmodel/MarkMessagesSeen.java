/*
 * Builds and runs one suspendable step on the ticket details' container. create makes a fresh copy
 * of the owner and ids, bound to the container scope it receives. invoke creates such a copy and
 * runs it at once. invokeSuspend then hands the ids to a MessageSelector built on that scope and
 * owner.
 */
package ticketviewmodel;

import app.context.ContainerProvider;
import app.sync3.MessageSelector;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The ticket details' intent for the support texts on screen ([ids], oldest first, as
 * ticketdetails.VisibleMessagesScrollListener collects them): MessageSelector stores the newest as seen.
 */
public final class MarkMessagesSeen extends SuspendLambda implements Function2<Object, Object, Object> {
    private ContainerProvider scope;
    public final TicketDetailsViewModel owner;
    public final List ids;

    public MarkMessagesSeen(TicketDetailsViewModel owner, List ids, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.ids = ids;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MarkMessagesSeen action = new MarkMessagesSeen(this.owner, this.ids, continuation);
        // The scope is set only here, so invokeSuspend must run on an instance made by create; a
        // constructed instance has a null scope.
        action.scope = (ContainerProvider) value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MarkMessagesSeen) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown here before any work starts.
        ResultKt.throwOnFailure(result);
        // The owner is cast to app.sync3's view model. The selector's result is returned as it is,
        // including a suspension marker.
        return new MessageSelector(null, this.scope, (app.sync3.TicketDetailsViewModel) this.owner).invoke(this.ids, this);
    }
}
