package app.loading2;

import app.context.ContainerProvider;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

/**
 * Two-argument suspend block. invoke builds a fresh copy, runs it at once and returns unit; the
 * ContainerProvider argument is only cast.
 */
public final class ReloadStateAction extends i_2 implements c_2 {
    public final MainViewModel viewModel;

    public ReloadStateAction(MainViewModel viewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ReloadStateAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadStateAction reloadStateAction = (ReloadStateAction) create((ContainerProvider)obj, (e_2)obj2);
        q_2 unit = q_2.a;
        reloadStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        MainViewModel mainViewModel = viewModel;
        mainViewModel.getClass();
        // Only EffectCollector is handed to c_2.O here. No continuation is passed, so this body
        // returns without suspending.
        com.bumptech.glide.c_2.O(mainViewModel, new EffectCollector(mainViewModel, null));
        return q_2.a;
    }
}
