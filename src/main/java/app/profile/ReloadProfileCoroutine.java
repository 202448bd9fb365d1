package app.profile;

import c7.f6_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.context.ContainerProvider;

import kotlin.jvm.functions.Function2;

/**
 * The "delete account" row's step (ProfileActionHandler kind 1): the question whether to delete the account,
 * through ProfileViewModel.askDelete. Like HideLoadingCoroutine, it runs its body at once: the view model starts
 * its own intent.
 */
public final class ReloadProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProfileViewModel viewModel;

    public ReloadProfileCoroutine(ProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadProfileCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadProfileCoroutine coroutine = (ReloadProfileCoroutine) create((ContainerProvider) obj, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f6_2.Q0(result);
        viewModel.askDelete();
        return Unit.INSTANCE;
    }
}
