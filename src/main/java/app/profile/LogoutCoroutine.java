package app.profile;

import c7.f6_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.context.ContainerProvider;

import kotlin.jvm.functions.Function2;

/**
 * Signs out through ProfileViewModel.logout (the logout button, after its analytics event has been sent).
 * Like HideLoadingCoroutine, it runs its body at once: the view model starts its own intent.
 */
public final class LogoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileViewModel viewModel;

    public LogoutCoroutine(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogoutCoroutine coroutine = (LogoutCoroutine) create((ContainerProvider) obj, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f6_2.Q0(result);
        viewModel.logout();
        return Unit.INSTANCE;
    }
}
