/*
 * Suspend lambda that the topics view model passes to its container as the start action. When run,
 * it starts an intent on the owning view model, handled by SupportInfoResultHandler.
 */
package app.ticket.topics;

import kotlin.ResultKt;

import app.context.ContainerProvider;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadTicketsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketTopicsViewModel owner;

    public LoadTicketsEffect(TicketTopicsViewModel ticketTopicsViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = ticketTopicsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadTicketsEffect(this.owner, continuation);
    }

    /**
     * Builds a fresh copy bound to the same owner and runs its body at once with Unit as the
     * resume value. The first argument is only cast to ContainerProvider and not used further.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadTicketsEffect loadTicketsEffect = (LoadTicketsEffect) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadTicketsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        TicketTopicsViewModel ticketTopicsViewModel = this.owner;
        ticketTopicsViewModel.getClass();
        // No suspension happens here, so the body completes in one call and returns Unit.
        SimpleSyntaxExtensionsKt.intent(ticketTopicsViewModel, new SupportInfoResultHandler(ticketTopicsViewModel, null));
        return Unit.INSTANCE;
    }
}
