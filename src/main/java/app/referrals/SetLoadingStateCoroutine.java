package app.referrals;

import continuations.AsyncContinuation;

import functions.BiCallback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContainerProvider;

import results.UnitValue;

import support.Checks;

import suspending.SuspendBlock;

import ru.zalsavel.core.presentation.model.LoadingState;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Suspend block that moves the view model to LOADING. It never returns COROUTINE_SUSPENDED, so
 * invoke returns Unit straight away.
 */
public final class SetLoadingStateCoroutine extends SuspendBlock implements BiCallback {
    public final ReferralsViewModel viewModel;

    public SetLoadingStateCoroutine(ReferralsViewModel viewModel, AsyncContinuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final AsyncContinuation create(Object obj, AsyncContinuation continuation) {
        return new SetLoadingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ContainerProvider but is not used after create.
        SetLoadingStateCoroutine coroutine = (SetLoadingStateCoroutine) create((ContainerProvider) obj, (AsyncContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work is done.
        Checks.throwOnFailure(obj);
        LoadingState loadingState = LoadingState.LOADING;
        ReferralsViewModel referralsViewModel = this.viewModel;
        referralsViewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(referralsViewModel, new UpdateLoadingStateCoroutine(referralsViewModel, loadingState, null));
        return UnitValue.INSTANCE;
    }
}
