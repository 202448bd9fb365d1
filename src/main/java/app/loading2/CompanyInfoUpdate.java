package app.loading2;

import app.deeplink.DeeplinkNavigator;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import modules.FeedbackSupportModuleModel;

import nd.q_2;

import pg.d0_2;

import rd.e_2;

import td.i_2;

import validation.InputValidator;

import zd.c_2;

/**
 * Opens the link of companyInfoSource through the view model's deeplink navigator. The first
 * invoke argument is only cast to d0_2 and never used.
 */
public final class CompanyInfoUpdate extends i_2 implements c_2 {
    public final FeedbackSupportModuleModel companyInfoSource;
    public final MainViewModel viewModel;

    public CompanyInfoUpdate(MainViewModel viewModel, FeedbackSupportModuleModel companyInfoSource, e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.companyInfoSource = companyInfoSource;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new CompanyInfoUpdate(viewModel, companyInfoSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs straight away and unit is returned regardless of its result.
        CompanyInfoUpdate companyInfoUpdate = (CompanyInfoUpdate) create((d0_2)obj, (e_2)obj2);
        q_2 unit = q_2.a;
        companyInfoUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        DeeplinkNavigator deeplinkNavigator = viewModel.deeplinkNavigator;
        FeedbackSupportModuleModel feedbackSupportModuleModel = companyInfoSource;
        // A null source still calls openLink, with a null link, rather than skipping the call.
        // Callers of openLink here must cope with null.
        InputValidator.openLink(deeplinkNavigator, feedbackSupportModuleModel != null ? feedbackSupportModuleModel.link : null);
        return q_2.a;
    }
}
