/*
 * A coroutine body run as an intent on InfoMessageViewModel. When the view model's info message
 * has the rate-app dialog enabled, it launches a further intent with a RequisiteStep; otherwise it
 * does nothing. ViewModelStartCollector, the container's start block, is what launches it.
 */
package app.infomessage;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.context.ContainerProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class AppRateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InfoMessageViewModel viewModel;

    public AppRateCollector(InfoMessageViewModel infoMessageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = infoMessageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model; the container argument is
        // not kept.
        return new AppRateCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The container argument is cast and then ignored, and the body starts with Unit as its
        // resumed result.
        return ((AppRateCollector) create((ContainerProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        InfoMessageViewModel infoMessageViewModel = this.viewModel;
        if (infoMessageViewModel.infoMessage.isRateAppDialogEnabled()) {
            SimpleSyntaxExtensionsKt.intent(infoMessageViewModel, new RequisiteStep(infoMessageViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
