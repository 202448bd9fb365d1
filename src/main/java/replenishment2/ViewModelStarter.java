package replenishment2;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import com.bumptech.glide.c_2;

/**
 * Start-up body for the view model: each run launches LoadBalancesLambda once.
 */
public final class ViewModelStarter extends i_2 implements zd.c_2 {

    public final ReplenishmentSourcesViewModel viewModel;

    public ViewModelStarter(ReplenishmentSourcesViewModel viewModelFragment, e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModelFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // A new starter per run; the incoming argument is not kept.
        return new ViewModelStarter(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e_2 continuation = (e_2) obj2;
        ViewModelStarter viewModelFragmentViewModelStarter = (ViewModelStarter) create((wh.b_2) obj, continuation);
        q_2 unit = q_2.a;
        // The body never suspends, so it runs to the end here and unit is returned.
        viewModelFragmentViewModelStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReplenishmentSourcesViewModel viewModel = this.viewModel;
        viewModel.getClass();
        c_2.O(viewModel, new LoadBalancesLambda(viewModel, null));
        return q_2.a;
    }

}
