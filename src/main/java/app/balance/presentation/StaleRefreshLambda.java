/*
 * A suspending Orbit block that starts a silent reload when the screen is idle and its data is
 * stale. It reads the current HomeState from the scope saved by create. It asks the view model for
 * SILENT_LOADING only when the state is not LOADING, REFRESHING or SILENT_LOADING and at least
 * 4000 ms have passed since lastRefreshTime.
 */
package app.balance.presentation;

import android.os.SystemClock;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.core.presentation.model.LoadingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class StaleRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The SimpleSyntax scope given to create, kept so that invokeSuspend can read the current
     * state.
     */
    public Object L$0;
    public final BalanceViewModel viewModel;

    public StaleRefreshLambda(BalanceViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        StaleRefreshLambda lambda = new StaleRefreshLambda(viewModel, continuation);
        lambda.L$0 = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StaleRefreshLambda) create((SimpleSyntax) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendedSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        SimpleSyntax scope = (SimpleSyntax) L$0;
        LoadingState[] stateMatchers = {LoadingState.LOADING, LoadingState.REFRESHING, LoadingState.SILENT_LOADING};
        // Reload silently only when nothing is loading and the last refresh is at least 4 seconds old.
        if (!kotlin.collections.ArraysKt.asList(stateMatchers).contains(((HomeState) scope.getState()).loadingState)) {
            // elapsedRealtime counts from boot and ignores wall-clock changes, so lastRefreshTime
            // must come from the same clock for the difference to mean anything. Example: with the
            // last refresh at 10000, now at 13999 gives 3999 and no reload, while now at 14000
            // gives 4000 and a reload.
            long now = SystemClock.elapsedRealtime();
            BalanceViewModel viewModel = this.viewModel;
            if (now - viewModel.lastRefreshTime >= 4000) {
                viewModel.updateLoadingState(LoadingState.SILENT_LOADING);
            }

        }
        return Unit.INSTANCE;
    }
}
