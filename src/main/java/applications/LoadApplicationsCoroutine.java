package applications;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class LoadApplicationsCoroutine extends td.i_2 implements zd.c_2 {
    public final ApplicationsViewModel viewModel;

    public LoadApplicationsCoroutine(ApplicationsViewModel applicationsViewModel, rd.e_2 continuation) {
        super(2, continuation);
        this.viewModel = applicationsViewModel;
    }

    @Override
    public final rd.e_2 create(Object obj, rd.e_2 continuation) {
        return new LoadApplicationsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, runs it once, and returns unit rather
        // than the step result.
        LoadApplicationsCoroutine loadApplicationsCoroutine = (LoadApplicationsCoroutine) create((wh.b_2) obj, (rd.e_2) obj2);
        nd.q_2 unit = nd.q_2.a;
        loadApplicationsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        ApplicationsViewModel applicationsViewModel = this.viewModel;
        applicationsViewModel.getClass();
        // Clearing the items is handed over before the LOADING state, in that order, and both go
        // to the same view model.
        com.bumptech.glide.c_2.O(applicationsViewModel, new ClearItems(applicationsViewModel, null));
        LoadingState loadingState = LoadingState.LOADING;
        com.bumptech.glide.c_2.O(applicationsViewModel, new SetLoadingState(applicationsViewModel, loadingState, null));
        // There is no suspension point, so the suspended marker is never returned.
        return nd.q_2.a;
    }
}
