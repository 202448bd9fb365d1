package agreement2;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Launched from the dialog's non-zero button. It only calls the tracker.
 */
public final class ResetCoroutine
extends td.i_2
implements zd.c_2 {

    public final CompanyTermsViewModel viewModel;

    public ResetCoroutine(CompanyTermsViewModel companyTermsViewModel, rd.e_2 continuation) {
        this.viewModel = companyTermsViewModel;
        super(2, continuation);
    }

    @Override
    public final rd.e_2 create(Object object, rd.e_2 continuation) {
        return new ResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ResetCoroutine resetCoroutine = (ResetCoroutine)this.create((wh.b_2)object, (rd.e_2)object2);
        nd.q_2 unit = nd.q_2.a;
        resetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(object);
        // The only effect is tracking with false. The screen state is left unchanged.
        this.viewModel.agreementAnalytics.trackConfirmation(false);
        return nd.q_2.a;
    }
}
