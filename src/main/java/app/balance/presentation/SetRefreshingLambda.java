/*
 * A suspending Orbit block with no suspension points. It sets the view model's loading state to
 * REFRESHING and completes with Unit. invoke creates a fresh copy bound to the given continuation
 * and runs it immediately.
 */
package app.balance.presentation;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.core.presentation.model.LoadingState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class SetRefreshingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BalanceViewModel viewModel;

    public SetRefreshingLambda(BalanceViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetRefreshingLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create discards the scope, so this block never reads the SimpleSyntax it is given.
        return ((SetRefreshingLambda) create((SimpleSyntax) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        // REFRESHING is the only state for which HomeFragmentHandler index 2 turns the
        // pull-to-refresh spinner on.
        viewModel.updateLoadingState(LoadingState.REFRESHING);
        return Unit.INSTANCE;
    }
}
