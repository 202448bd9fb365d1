package app.loading2;

import app.context.ContainerProvider;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nd.q_2;

import rd.e_2;

import td.i_2;

import zd.c_2;

/**
 * Two-argument suspend block. invoke builds a fresh copy for the given continuation, runs it at
 * once and returns unit, whatever the body returned.
 */
public final class StartupLoadAction extends i_2 implements c_2 {
    public final MainViewModel viewModel;

    public StartupLoadAction(MainViewModel viewModel, e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new StartupLoadAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupLoadAction startupLoadAction = (StartupLoadAction) create((ContainerProvider)obj, (e_2)obj2);
        q_2 unit = q_2.a;
        startupLoadAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        MainViewModel mainViewModel = viewModel;
        mainViewModel.getClass();
        // StateLoader goes to c_2.O before ErrorEffectCollector. No continuation is passed, so
        // this body never suspends on either.
        com.bumptech.glide.c_2.O(mainViewModel, new StateLoader(mainViewModel, null));
        com.bumptech.glide.c_2.O(mainViewModel, new ErrorEffectCollector(mainViewModel, null));
        return q_2.a;
    }
}
