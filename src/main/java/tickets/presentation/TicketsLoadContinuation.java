/*
 * Continuation frame for TicketsViewModel.loadTickets, holding its saved values, resumed result
 * and label between suspensions.
 */
package tickets.presentation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.context.ContainerProvider;

public final class TicketsLoadContinuation extends ContinuationImpl {
    public final TicketsViewModel viewModel;
    public Object savedObject;
    public ContainerProvider syntax;
    public long savedLong;
    public Object result;
    public int label;

    public TicketsLoadContinuation(TicketsViewModel ticketsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = ticketsViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells
        // loadTickets it is being resumed with this frame rather than called anew.
        this.label |= Integer.MIN_VALUE;
        return TicketsViewModel.loadTickets(this.viewModel, (ContainerProvider) null, this);
    }
}
