package app.balance;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import pg.f1_2;

/**
 * Two-argument coroutine body that replaces the view model's balance sync job with a fresh one.
 */
public final class RestartBalanceLoading extends td.i_2 implements zd.c_2 {
    public Object action;
    public final BalanceViewModel viewModel;

    public RestartBalanceLoading(BalanceViewModel balanceViewModel, rd.e_2 continuation) {
        super(2, continuation);
        this.viewModel = balanceViewModel;
    }

    public final rd.e_2 create(Object obj, rd.e_2 continuation) {
        RestartBalanceLoading restartBalanceLoading = new RestartBalanceLoading(this.viewModel, continuation);
        // Keeps the provider argument so invokeSuspend can hand it to the new sync job.
        restartBalanceLoading.action = obj;
        return restartBalanceLoading;
    }

    public final Object invoke(Object obj, Object obj2) {
        RestartBalanceLoading restartBalanceLoading = (RestartBalanceLoading) create((wh.b_2) obj, (rd.e_2) obj2);
        nd.q_2 unit = nd.q_2.a;
        // The body never suspends, so the result is ignored and unit is always returned.
        restartBalanceLoading.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        wh.b_2 containerProvider = (wh.b_2) this.action;
        BalanceViewModel balanceViewModel = this.viewModel;
        f1_2 job = balanceViewModel.job;
        // Any earlier job is passed to job.a(null) before the field is overwritten. Otherwise the
        // old sync would keep going with no reference left to reach it.
        if (job != null) {
            job.a(null);
        }
        balanceViewModel.job = ge.d0_2.H(ge.d0_2.E(balanceViewModel), null, null, new SyncBalancesJob(null, containerProvider, balanceViewModel), 3);
        return nd.q_2.a;
    }
}
