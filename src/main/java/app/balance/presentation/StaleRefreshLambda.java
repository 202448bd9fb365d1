package app.balance.presentation;

import android.os.SystemClock;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.core.presentation.model.LoadingState;

/**
 * Coroutine body that starts a silent reload only when the home screen is idle and its data has
 * gone stale.
 */
public final class StaleRefreshLambda extends td.i_2 implements zd.c_2 {
    public Object L$0;
    public final BalanceViewModel viewModel;

    public StaleRefreshLambda(BalanceViewModel viewModel, rd.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final rd.e_2 create(Object scope, rd.e_2 continuation) {
        StaleRefreshLambda lambda = new StaleRefreshLambda(viewModel, continuation);
        // The scope is kept so that invokeSuspend can read the current HomeState through it.
        lambda.L$0 = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StaleRefreshLambda) create((wh.b_2) scope, (rd.e_2) continuation)).invokeSuspend(nd.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        wh.b_2 scope = (wh.b_2) L$0;
        LoadingState[] stateMatchers = {LoadingState.LOADING, LoadingState.REFRESHING, LoadingState.SILENT_LOADING};
        // Reload silently only when nothing is loading and the last refresh is at least 4 seconds old.
        if (!a0.r_2.Y(stateMatchers).contains(((HomeState) scope.a()).loadingState)) {
            long now = SystemClock.elapsedRealtime();
            BalanceViewModel viewModel = this.viewModel;
            // elapsedRealtime is used, so changes to the wall clock do not affect the check. For
            // example, with the last refresh at 10000 ms, a reload is skipped at 13999 and runs at
            // 14000.
            if (now - viewModel.lastRefreshTime >= 4000) {
                viewModel.updateLoadingState(LoadingState.SILENT_LOADING);
            }

        }
        return nd.q_2.a;
    }
}
