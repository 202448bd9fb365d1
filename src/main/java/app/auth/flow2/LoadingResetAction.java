package app.auth.flow2;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Two-argument coroutine action; the first argument only chooses the continuation for the new
 * copy.
 */
public final class LoadingResetAction extends td.i_2 implements zd.c_2 {
    public final PhoneAuthViewModel viewModel;

    public LoadingResetAction(PhoneAuthViewModel phoneAuthViewModel, rd.e_2 continuation) {
        super(2, continuation);
        this.viewModel = phoneAuthViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit. Its
        // result is discarded, so Unit is always returned.
        LoadingResetAction action = (LoadingResetAction) create((wh.b_2) obj, (rd.e_2) obj2);
        nd.q_2 unit = nd.q_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        // Only when isTaxi is true is a DelayedNavigationCoroutine handed to the view model;
        // otherwise nothing happens.
        if (this.viewModel.isTaxi) {
            com.bumptech.glide.c_2.O(this.viewModel, new DelayedNavigationCoroutine(2, null));
        }
        return nd.q_2.a;
    }

    @Override
    public final rd.e_2 create(Object obj, rd.e_2 continuation) {
        return new LoadingResetAction(this.viewModel, continuation);
    }
}
