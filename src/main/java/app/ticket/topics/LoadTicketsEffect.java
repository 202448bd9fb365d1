package app.ticket.topics;

import checks.Checks;

import app.context.ContainerProvider;

import lang.UnitResult;

import coroutines.ContinuationHandle;

import suspendable.SuspendBlock;

import functions.TwoArgFunction;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Two-argument suspend block that starts the support-info load on the owning view model.
 */
public final class LoadTicketsEffect extends SuspendBlock implements TwoArgFunction {
    public final TicketTopicsViewModel owner;

    public LoadTicketsEffect(TicketTopicsViewModel ticketTopicsViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.owner = ticketTopicsViewModel;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Each run gets a fresh instance bound to the same owner.
        return new LoadTicketsEffect(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body to completion right away and always returns Unit.
        LoadTicketsEffect loadTicketsEffect = (LoadTicketsEffect) create((ContainerProvider) obj, (ContinuationHandle) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        loadTicketsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked before any work starts.
        Checks.throwOnFailure(obj);
        TicketTopicsViewModel ticketTopicsViewModel = this.owner;
        // Throws NullPointerException here if there is no owner.
        ticketTopicsViewModel.getClass();
        // The handler gets a null continuation.
        SimpleSyntaxExtensionsKt.intent(ticketTopicsViewModel, new SupportInfoResultHandler(ticketTopicsViewModel, null));
        return UnitResult.INSTANCE;
    }
}
