package requisite.form;

import app.context.ContainerProvider;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

public final class TalsaRixEffectCollector extends i_2 implements c_2 {
    public final RequisiteViewModel viewModel;

    public TalsaRixEffectCollector(RequisiteViewModel requisiteViewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = requisiteViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new TalsaRixEffectCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create each time and returns unit regardless of what
        // invokeSuspend yields.
        TalsaRixEffectCollector collector = (TalsaRixEffectCollector) create((ContainerProvider) obj, (e_2) obj2);
        q_2 unit = q_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        RequisiteViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // Completes without suspending; effect handling is handed over as RequisiteEffectHandler
        // bound to the same view model.
        com.bumptech.glide.c_2.O(viewModel, new RequisiteEffectHandler(viewModel, null));
        return q_2.a;
    }
}
