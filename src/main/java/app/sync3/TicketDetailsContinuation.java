/*
 * Carries the suspended progress of handleTicketDetails, holding two saved values and the
 * container in firstSaved, secondSaved and savedState across a suspension.
 */
package app.sync3;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TicketDetailsContinuation extends ContinuationImpl {
    public Object firstSaved;
    public Object secondSaved;
    public ContainerProvider savedState;
    public Object result;
    public int label;
    public final TicketDetailsViewModel owner;

    public TicketDetailsContinuation(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ticketDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, and the two null arguments go with it back into
        // handleTicketDetails.
        this.label |= 0x80000000;
        return this.owner.handleTicketDetails(null, null, this);
    }
}
