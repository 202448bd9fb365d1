/*
 * Coroutine body that submits two intents to the view model, StateLoader and then
 * ErrorEffectCollector, and returns without suspending. It uses the same create-then-run pattern
 * as the other actions, with a ContainerProvider as the receiver.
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

public final class StartupLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public StartupLoadAction(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupLoadAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is checked by the ContainerProvider cast and then dropped; only the view
        // model travels into the copy.
        StartupLoadAction startupLoadAction = (StartupLoadAction) create((ContainerProvider)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        startupLoadAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(obj);
        MainViewModel mainViewModel = viewModel;
        mainViewModel.getClass();
        // The two intents are submitted in this order, and both get this same view model.
        SimpleSyntaxExtensionsKt.intent(mainViewModel, new StateLoader(mainViewModel, null));
        SimpleSyntaxExtensionsKt.intent(mainViewModel, new ErrorEffectCollector(mainViewModel, null));
        return Unit.INSTANCE;
    }
}
