/*
 * Starts the ticket screen's initial work as a suspendable intent body: when run, it launches
 * three further intents on the owning view model, one after another, and finishes without waiting
 * on any of them.
 */
package app.sync3;

import kotlin.ResultKt;

import app.context.ContainerProvider;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class InitialLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketDetailsViewModel owner;

    public InitialLoadAction(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = ticketDetailsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value passed in is dropped; each run only needs the owner, so a fresh instance is
        // built around the new continuation.
        return new InitialLoadAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InitialLoadAction)this.create(((ContainerProvider)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result it resumes with is a failure, before any intent is launched.
        ResultKt.throwOnFailure(result);
        TicketDetailsViewModel owner = this.owner;
        // Launched in this order: ticket observation, ticket update observation, then initial data
        // loading.
        SimpleSyntaxExtensionsKt.intent(owner, new ObserveTicketAction(owner, null));
        SimpleSyntaxExtensionsKt.intent(owner, new ObserveTicketUpdatesAction(owner, null));
        SimpleSyntaxExtensionsKt.intent(owner, new LoadInitialDataAction(owner, null));
        return Unit.INSTANCE;
    }
}
