package app.balance;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that starts a balance refresh on the view model. The provider argument is never
 * used.
 */
public final class BalanceRefreshCoroutine extends td.i_2 implements zd.c_2 {
    public final BalanceViewModel viewModel;

    public BalanceRefreshCoroutine(BalanceViewModel balanceViewModel, rd.e_2 continuation) {
        super(2, continuation);
        this.viewModel = balanceViewModel;
    }

    public final rd.e_2 create(Object obj, rd.e_2 continuation) {
        return new BalanceRefreshCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        BalanceRefreshCoroutine balanceRefreshCoroutine = (BalanceRefreshCoroutine) create((wh.b_2) obj, (rd.e_2) obj2);
        nd.q_2 unit = nd.q_2.a;
        // Nothing inside suspends, so unit is returned directly.
        balanceRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        BalanceViewModel balanceViewModel = this.viewModel;
        balanceViewModel.getClass();
        // Only launches RefreshBalancesJob and does not wait for it. This coroutine ends right
        // away.
        com.bumptech.glide.c_2.O(balanceViewModel, new RefreshBalancesJob(balanceViewModel, null));
        return nd.q_2.a;
    }
}
