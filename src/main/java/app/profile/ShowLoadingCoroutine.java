/*
 * Suspend lambda that turns on the profile loading flag: run against a container, it starts a
 * nested intent on the ProfileViewModel carrying SetLoadingCoroutine with true. create makes a
 * fresh copy for each run, invoke runs it at once with Unit, and invokeSuspend returns Unit
 * without suspending. HideLoadingCoroutine is the same but passes false.
 */
package app.profile;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.context.ContainerProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public ShowLoadingCoroutine(ProfileViewModel viewModel, Continuation continuation) 
    {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The container argument is only cast; the new coroutine gets just the captured view
        // model, so every run posts the same intent.
        ShowLoadingCoroutine coroutine = (ShowLoadingCoroutine) create((ContainerProvider) obj, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        ProfileViewModel viewModel = this.viewModel;
        viewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(viewModel, new SetLoadingCoroutine(viewModel, true, null));
        return Unit.INSTANCE;
    }
}
