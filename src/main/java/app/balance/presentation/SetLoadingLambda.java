/*
 * A suspending Orbit block with no suspension points. It sets the view model's loading state to
 * LOADING and completes with Unit. invoke creates a fresh copy bound to the given continuation and
 * runs it at once.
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

public final class SetLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BalanceViewModel viewModel;

    public SetLoadingLambda(BalanceViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetLoadingLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create discards the scope, so this block never reads the SimpleSyntax it is given.
        return ((SetLoadingLambda) create((SimpleSyntax) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // f6_2.Q0 is applied to the resume value before the state change, and the result is Unit
        // either way.
        f6_2.Q0(result);
        viewModel.updateLoadingState(LoadingState.LOADING);
        return Unit.INSTANCE;
    }
}
