/*
 * Carries the suspended progress of checkTicketState so that call can pick up where it stopped,
 * with savedState kept across the suspension.
 */
package app.sync3;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
    public ContainerProvider savedState;
    public Object result;
    public int label;
    public final TicketDetailsViewModel owner;

    public CheckContinuation(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ticketDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells checkTicketState it is being resumed with this
        // continuation rather than called afresh.
        this.label |= 0x80000000;
        return this.owner.checkTicketState(null, this);
    }
}
