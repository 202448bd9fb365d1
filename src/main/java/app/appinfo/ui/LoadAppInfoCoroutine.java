/*
 * Coroutine body run with a ContainerProvider receiver that starts loading the app info screen by
 * launching a second intent on the view model with LoadingState.LOADING. create makes a new
 * instance bound to the same view model for each run. invoke creates that instance and runs its
 * body at once. invokeSuspend never suspends and always returns Unit.
 */
package app.appinfo.ui;

import app.context.ContainerProvider;

import c7.f6_2;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class LoadAppInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppInfoViewModel viewModel;

    public LoadAppInfoCoroutine(AppInfoViewModel appInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAppInfoCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object containerProvider, Object continuation) {
        LoadAppInfoCoroutine coroutine = (LoadAppInfoCoroutine) create((ContainerProvider) containerProvider, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded, which works only because the body
        // never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        LoadingState loadingState = LoadingState.LOADING;
        AppInfoViewModel appInfoViewModel = this.viewModel;
        // The load runs inside the new intent, so this body returns before loading finishes.
        SimpleSyntaxExtensionsKt.intent(appInfoViewModel, new LoadingStateSuspendLambda(appInfoViewModel, loadingState, null));
        return Unit.INSTANCE;
    }
}
