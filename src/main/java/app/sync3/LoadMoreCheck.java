/*
 * Decides, as a suspendable intent body, whether the ticket's message list needs another page. The
 * container passed to invoke is kept in collectedState, and invokeSuspend reads the current state
 * from it and launches LoadNextPageAction on the owner only when more messages exist than are
 * loaded.
 */
package app.sync3;

import kotlin.ResultKt;

import app.context.ContainerProvider;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadMoreCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collectedState;
    public final TicketDetailsViewModel owner;

    public LoadMoreCheck(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = ticketDetailsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadMoreCheck loadMoreCheck = new LoadMoreCheck(this.owner, continuation);
        // create is where the container is captured; invokeSuspend reads it from this field, not
        // from a parameter.
        loadMoreCheck.collectedState = value;
        return loadMoreCheck;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadMoreCheck)this.create(((ContainerProvider)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    // Starts loading the next page when fewer messages are loaded than the total count.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ContainerProvider container = (ContainerProvider)this.collectedState;
        int size = ((TicketDetailsState)container.getContent()).messages.size();
        Long totalMessageCount = ((TicketDetailsState)container.getContent()).totalMessageCount;
        // All three must hold: no page load in progress, a known total and fewer loaded messages.
        // For example 20 loaded of 45 with isPageLoading false launches a load, while 45 of 45, a
        // null total or a load already running launch nothing.
        if(!((TicketDetailsState)container.getContent()).isPageLoading && totalMessageCount != null && size < ((long)totalMessageCount)) {
            TicketDetailsViewModel owner = this.owner;
            SimpleSyntaxExtensionsKt.intent(owner, new LoadNextPageAction(owner, null));
        }
        return Unit.INSTANCE;
    }
}
