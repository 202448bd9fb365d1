package app.balance.presentation;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.core.presentation.model.LoadingState;

/**
 * Coroutine body that sets LOADING unconditionally. Unlike the stale-refresh path, it does not
 * check for a load already in progress.
 */
public final class SetLoadingLambda extends td.i_2 implements zd.c_2 {
    public final BalanceViewModel viewModel;

    public SetLoadingLambda(BalanceViewModel viewModel, rd.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final rd.e_2 create(Object value, rd.e_2 completion) {
        // The scope argument is dropped because this body never reads the current state.
        return new SetLoadingLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetLoadingLambda) create((wh.b_2) scope, (rd.e_2) continuation)).invokeSuspend(nd.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        viewModel.updateLoadingState(LoadingState.LOADING);
        return nd.q_2.a;
    }
}
