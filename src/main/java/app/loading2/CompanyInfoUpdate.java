/*
 * Coroutine body that opens the link of a FeedbackSupportModuleModel through the view model's
 * deeplink navigator. It follows the same pattern as the other actions here: create copies it onto
 * a new continuation, and invoke runs that copy to completion. invokeSuspend returns Unit without
 * ever suspending.
 */
package app.loading2;

import app.deeplink.DeeplinkNavigator;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import modules.FeedbackSupportModuleModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import validation.InputValidator;

import kotlinx.coroutines.CoroutineScope;

public final class CompanyInfoUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackSupportModuleModel companyInfoSource;
    public final MainViewModel viewModel;

    public CompanyInfoUpdate(MainViewModel viewModel, FeedbackSupportModuleModel companyInfoSource, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.companyInfoSource = companyInfoSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompanyInfoUpdate(viewModel, companyInfoSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast checks that the receiver is a CoroutineScope but does not keep it; the copy
        // carries only the view model and the source model.
        CompanyInfoUpdate companyInfoUpdate = (CompanyInfoUpdate) create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        companyInfoUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        DeeplinkNavigator deeplinkNavigator = viewModel.deeplinkNavigator;
        FeedbackSupportModuleModel feedbackSupportModuleModel = companyInfoSource;
        // A null source is accepted. openLink then receives a null link, instead of this line
        // throwing while reading the field.
        InputValidator.openLink(deeplinkNavigator, feedbackSupportModuleModel != null ? feedbackSupportModuleModel.link : null);
        return Unit.INSTANCE;
    }
}
