/*
 * A two-argument suspend block that loads the first page of the tickets list. invoke makes a fresh
 * copy through create, and that copy keeps its first argument as the container. It then runs
 * invokeSuspend, which calls TicketsViewModel.loadTickets once.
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
 * The first load of the tickets list: its first page, with the full loading state.
 */
public final class InitialLoadIntent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketsViewModel viewModel;
    public Object syntax;
    public int label;

    public InitialLoadIntent(TicketsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        InitialLoadIntent intent = new InitialLoadIntent(this.viewModel, continuation);
        // The argument is stored untyped and cast to ContainerProvider only when invokeSuspend
        // runs, so a value of another type fails there, not here.
        intent.syntax = value;
        return intent;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InitialLoadIntent) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Label 0 is the first run. When the block resumes, label is already 1, so the load does
        // not start a second time and the block finishes with Unit.
        if (this.label == 0) {
            this.label = 1;
            Object outcome = TicketsViewModel.loadTickets(this.viewModel, (ContainerProvider) this.syntax, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
