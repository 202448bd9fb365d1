package app.sync3;

import runtime.Checks;

import app.context.ContainerProvider;

import core.UnitResult;

import continuations.ContinuationHandle;

import suspendsupport.SuspendBlock;

import callbacks.BinaryCallback;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Suspend block whose create ignores the incoming container and only carries the owner forward.
 */
public final class InitialLoadAction extends SuspendBlock implements BinaryCallback {
    public final TicketDetailsViewModel owner;

    public InitialLoadAction(TicketDetailsViewModel ticketDetailsViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.owner = ticketDetailsViewModel;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new InitialLoadAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InitialLoadAction)this.create(((ContainerProvider)value), ((ContinuationHandle)continuation))).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        TicketDetailsViewModel owner = this.owner;
        // Passes three actions for the same owner to c_2.O in this order: ObserveTicketAction,
        // ObserveTicketUpdatesAction, LoadInitialDataAction. The block returns the unit instance
        // right after.
        SimpleSyntaxExtensionsKt.intent(owner, new ObserveTicketAction(owner, null));
        SimpleSyntaxExtensionsKt.intent(owner, new ObserveTicketUpdatesAction(owner, null));
        SimpleSyntaxExtensionsKt.intent(owner, new LoadInitialDataAction(owner, null));
        return UnitResult.INSTANCE;
    }
}
