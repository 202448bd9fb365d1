package tickets.presentation;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import app.context.b_2;

import zd.c_2;

/**
 * Coroutine body of arity two that starts the initial ticket load.
 */
public final class InitialLoadSuspendLambda extends i_2 implements c_2 {
    public final TicketsViewModel viewModel;

    public InitialLoadSuspendLambda(TicketsViewModel ticketsViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = ticketsViewModel;
    }

    /**
     * The receiver is not stored, since the body does not use it.
     */
    public final e_2 create(Object obj, e_2 continuation) {
        return new InitialLoadSuspendLambda(this.viewModel, continuation);
    }

    /**
     * Each call builds a fresh instance through create, and the result is always Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        InitialLoadSuspendLambda initialLoadSuspendLambda = (InitialLoadSuspendLambda) create((b_2) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        initialLoadSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * Returns right after handing InitialLoadIntent to c_2.O, with no suspension point.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        TicketsViewModel ticketsViewModel = this.viewModel;
        com.bumptech.glide.c_2.O(ticketsViewModel, new InitialLoadIntent(ticketsViewModel, null));
        return q_2.a;
    }
}
