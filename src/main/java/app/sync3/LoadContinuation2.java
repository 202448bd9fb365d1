/*
 * Carries the suspended progress of the static loadTicketData, keeping the owner and the container
 * in savedOwner and savedState across a suspension.
 */
package app.sync3;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public TicketDetailsViewModel savedOwner;
    public ContainerProvider savedState;
    public Object result;
    public int label;
    public final TicketDetailsViewModel owner;

    public LoadContinuation2(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ticketDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Re-enters loadTicketData with this continuation after the sign bit of label marks it as
        // resuming; the other arguments are passed as null.
        return TicketDetailsViewModel.loadTicketData(this.owner, null, null, null, this);
    }
}
