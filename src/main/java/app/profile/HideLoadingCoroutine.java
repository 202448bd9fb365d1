/*
 * Suspend lambda that turns off the profile loading flag: run against a container, it starts a
 * nested intent on the ProfileViewModel carrying SetLoadingCoroutine with false. create makes a
 * fresh copy for each run, invoke runs it at once with Unit, and invokeSuspend returns Unit
 * without suspending. ShowLoadingCoroutine is the same but passes true.
 */
package app.profile;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.context.ContainerProvider;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class HideLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileViewModel viewModel;

    public HideLoadingCoroutine(ProfileViewModel viewModel, Continuation continuation) 
    {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoadingCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuationImpl = (Continuation) obj2;
        // The container passed in is cast but not stored; only the captured view model reaches the
        // new coroutine.
        HideLoadingCoroutine coroutine = (HideLoadingCoroutine) create((ContainerProvider) obj, continuationImpl);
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
        SimpleSyntaxExtensionsKt.intent(viewModel, new SetLoadingCoroutine(viewModel, false, null));
        return Unit.INSTANCE;
    }
}
