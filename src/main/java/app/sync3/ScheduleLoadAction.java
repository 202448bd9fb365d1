package app.sync3;

import runtime.Checks;

import app.context.ContainerProvider;

import core.UnitResult;

import continuations.ContinuationHandle;

import suspendsupport.SuspendBlock;

import callbacks.BinaryCallback;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Suspend block whose create ignores the container and only carries the owner forward.
 */
public final class ScheduleLoadAction extends SuspendBlock implements BinaryCallback {
    public final TicketDetailsViewModel owner;

    public ScheduleLoadAction(TicketDetailsViewModel ticketDetailsViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.owner = ticketDetailsViewModel;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new ScheduleLoadAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ScheduleLoadAction)this.create(((ContainerProvider)value), ((ContinuationHandle)continuation))).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        TicketDetailsViewModel owner = this.owner;
        // Passes one NextLoadAction for the owner to c_2.O, then returns the unit instance at
        // once.
        SimpleSyntaxExtensionsKt.intent(owner, new NextLoadAction(owner, null));
        return UnitResult.INSTANCE;
    }
}
