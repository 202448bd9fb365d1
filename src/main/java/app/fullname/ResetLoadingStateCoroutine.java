package app.fullname;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Passed to the view model's state holder on creation. Its body hands a SetLoadingStateCoroutine
 * with false to the view model.
 */
public final class ResetLoadingStateCoroutine extends td.i_2 implements zd.c_2 {
    public final FullNameEditingViewModel viewModel;

    public ResetLoadingStateCoroutine(FullNameEditingViewModel fullNameEditingViewModel, rd.e_2 continuation) {
        super(2, continuation);
        this.viewModel = fullNameEditingViewModel;
    }

    @Override
    public final rd.e_2 create(Object obj, rd.e_2 continuation) {
        return new ResetLoadingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetLoadingStateCoroutine resetLoadingStateCoroutine = (ResetLoadingStateCoroutine) create((wh.b_2) obj, (rd.e_2) obj2);
        nd.q_2 unit = nd.q_2.a;
        // The body never returns COROUTINE_SUSPENDED, so invoke runs it to completion and returns
        // unit at once.
        resetLoadingStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        FullNameEditingViewModel fullNameEditingViewModel = this.viewModel;
        fullNameEditingViewModel.getClass();
        // The work goes into a separate coroutine object, so this body finishes without waiting
        // for it.
        com.bumptech.glide.c_2.O(fullNameEditingViewModel, new SetLoadingStateCoroutine(fullNameEditingViewModel, false, null));
        return nd.q_2.a;
    }
}
