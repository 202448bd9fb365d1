/*
 * Two-argument suspend lambda that, when run, starts a view model intent setting the loading state
 * to LOADING. invoke makes a fresh copy bound to the given continuation and runs its body at once,
 * returning Unit without waiting for the started intent.
 */
package app.referrals;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ru.zalsavel.core.presentation.model.LoadingState;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class SetLoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReferralsViewModel viewModel;

    public SetLoadingStateCoroutine(ReferralsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same view model, so the lambda can be
        // started more than once.
        return new SetLoadingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetLoadingStateCoroutine coroutine = (SetLoadingStateCoroutine) create((ContainerProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any state change is attempted.
        ResultKt.throwOnFailure(obj);
        LoadingState loadingState = LoadingState.LOADING;
        ReferralsViewModel referralsViewModel = this.viewModel;
        referralsViewModel.getClass();
        // The body never suspends, so COROUTINE_SUSPENDED is never returned.
        SimpleSyntaxExtensionsKt.intent(referralsViewModel, new UpdateLoadingStateCoroutine(referralsViewModel, loadingState, null));
        return Unit.INSTANCE;
    }
}
