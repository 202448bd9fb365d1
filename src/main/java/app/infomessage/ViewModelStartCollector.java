/*
 * Start block of the InfoMessageViewModel container. Each run launches an AppRateCollector intent
 * on the same view model and returns, leaving the rate-dialog check to that intent.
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

public final class ViewModelStartCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InfoMessageViewModel viewModel;

    public ViewModelStartCollector(InfoMessageViewModel infoMessageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = infoMessageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The container argument is not kept; only the view model carries over to the new
        // instance.
        return new ViewModelStartCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelStartCollector) create((ContainerProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume before anything is launched.
        ResultKt.throwOnFailure(obj);
        InfoMessageViewModel infoMessageViewModel = this.viewModel;
        // The check is launched as a separate intent, so this block returns Unit without running
        // it inline.
        SimpleSyntaxExtensionsKt.intent(infoMessageViewModel, new AppRateCollector(infoMessageViewModel, null));
        return Unit.INSTANCE;
    }
}
