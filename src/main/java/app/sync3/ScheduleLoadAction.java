/*
 * Schedules the next load step as a suspendable intent body: each run launches NextLoadAction on
 * the owning view model and returns at once without suspending.
 */
package app.sync3;

import kotlin.ResultKt;

import app.context.ContainerProvider;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ScheduleLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketDetailsViewModel owner;

    public ScheduleLoadAction(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = ticketDetailsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is not kept; a new instance around the new continuation is all each
        // run needs.
        return new ScheduleLoadAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ScheduleLoadAction)this.create(((ContainerProvider)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, and NextLoadAction is then not launched.
        ResultKt.throwOnFailure(result);
        TicketDetailsViewModel owner = this.owner;
        SimpleSyntaxExtensionsKt.intent(owner, new NextLoadAction(owner, null));
        return Unit.INSTANCE;
    }
}
