/*
 * Coroutine body that starts one EffectCollector intent on the view model and finishes without
 * suspending. create copies it onto a new continuation, and invoke runs that copy through and
 * returns Unit.
 */
package app.loading2;

import app.context.ContainerProvider;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ReloadStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public ReloadStateAction(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadStateAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver here must be a ContainerProvider, unlike the link-opening actions that take
        // a CoroutineScope; a wrong receiver throws ClassCastException.
        ReloadStateAction reloadStateAction = (ReloadStateAction) create((ContainerProvider)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        reloadStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        MainViewModel mainViewModel = viewModel;
        mainViewModel.getClass();
        // Submits the same EffectCollector intent that MoreResultListener starts when the
        // self-employment confirmation flag is true.
        SimpleSyntaxExtensionsKt.intent(mainViewModel, new EffectCollector(mainViewModel, null));
        return Unit.INSTANCE;
    }
}
