/*
 * A two-argument suspend block that reloads the tickets list. Unlike the first-load block, its
 * container and view model are fixed in the constructor. So create ignores its first argument and
 * only copies them, and invokeSuspend calls reloadTickets on the view model once.
 */
package tickets.presentation;

import app.context.ContainerProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The reload job: the first page again, replacing the list (the swipe spinner while it runs).
 */
public final class ReloadTicketsJobSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContainerProvider syntax;
    public final TicketsViewModel viewModel;
    public int label;

    public ReloadTicketsJobSuspendLambda(Continuation continuation, ContainerProvider syntax, TicketsViewModel viewModel) {
        super(2, continuation);
        this.syntax = syntax;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped, so every copy reloads with the same container.
        return new ReloadTicketsJobSuspendLambda(continuation, this.syntax, this.viewModel);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReloadTicketsJobSuspendLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object outcome = this.viewModel.reloadTickets(this.syntax, this);
            // When the call suspends, the marker goes back to the caller. Resumption re-enters
            // with label 1, where throwOnFailure rethrows any failure; otherwise the block returns
            // Unit.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
