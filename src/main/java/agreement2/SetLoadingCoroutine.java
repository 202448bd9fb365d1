package agreement2;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.core.presentation.model.LoadingState;

/**
 * Initial work for the view model. It starts an agreements load with LOADING as the loading state.
 */
public final class SetLoadingCoroutine
extends td.i_2
implements zd.c_2 {

    public final CompanyTermsViewModel viewModel;

    public SetLoadingCoroutine(CompanyTermsViewModel companyTermsViewModel, rd.e_2 continuation) {
        this.viewModel = companyTermsViewModel;
        super(2, continuation);
    }

    @Override
    public final rd.e_2 create(Object object, rd.e_2 continuation) {
        return new SetLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs the body at once on a fresh instance and returns unit whatever the body yields.
        SetLoadingCoroutine setLoadingCoroutine = (SetLoadingCoroutine)this.create((wh.b_2)object, (rd.e_2)object2);
        nd.q_2 unit = nd.q_2.a;
        setLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(object);
        LoadingState loadingState = LoadingState.LOADING;
        CompanyTermsViewModel companyTermsViewModel = this.viewModel;
        companyTermsViewModel.getClass();
        // LOADING here makes the screen show the full loading layout rather than the refresh
        // spinner.
        com.bumptech.glide.c_2.O(companyTermsViewModel, new LoadAgreementsAction(companyTermsViewModel, loadingState, null));
        return nd.q_2.a;
    }
}
