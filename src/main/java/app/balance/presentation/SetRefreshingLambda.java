package app.balance.presentation;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.core.presentation.model.LoadingState;

/**
 * Coroutine body that sets REFRESHING without any check. It is the state in which the home
 * fragment shows the swipe-refresh spinner.
 */
public final class SetRefreshingLambda extends td.i_2 implements zd.c_2 {
    public final BalanceViewModel viewModel;

    public SetRefreshingLambda(BalanceViewModel viewModel, rd.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final rd.e_2 create(Object value, rd.e_2 completion) {
        return new SetRefreshingLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetRefreshingLambda) create((wh.b_2) scope, (rd.e_2) continuation)).invokeSuspend(nd.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        // Because there is no busy check, this overrides a LOADING or SILENT_LOADING state that is
        // already in progress.
        viewModel.updateLoadingState(LoadingState.REFRESHING);
        return nd.q_2.a;
    }
}
