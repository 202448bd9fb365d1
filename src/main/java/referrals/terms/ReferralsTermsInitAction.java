package referrals.terms;

import app.context.ContainerProvider;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

public final class ReferralsTermsInitAction extends i_2 implements c_2 {
    public final ReferralsTermsViewModel viewModel;

    public ReferralsTermsInitAction(ReferralsTermsViewModel referralsTermsViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = referralsTermsViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ReferralsTermsInitAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a fresh instance through create, and unit is returned whatever
        // invokeSuspend produces.
        ReferralsTermsInitAction action = (ReferralsTermsInitAction) create((ContainerProvider) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ReferralsTermsViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // Finishes without suspending; the terms load is handed over as LoadTermsAction bound to
        // the same view model.
        com.bumptech.glide.c_2.O(viewModel, new LoadTermsAction(viewModel, null));
        return q_2.a;
    }
}
