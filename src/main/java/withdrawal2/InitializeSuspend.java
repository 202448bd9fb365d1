/*
 * Start-up block. When run with the container's syntax, it launches two separate intents on the
 * view model, first WithdrawalCheckCoroutine and then LoadWithdrawalData. It returns at once
 * without waiting for either.
 */
package withdrawal2;

import app.context.ContainerProvider;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class InitializeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WithdrawalViewModel viewModel;
    
    public InitializeSuspend(WithdrawalViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitializeSuspend(viewModel, continuation);
    }
    
    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a new instance per call and runs it immediately. The body never suspends, so Unit
        // is returned directly.
        InitializeSuspend lambda = (InitializeSuspend) create((ContainerProvider) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WithdrawalViewModel viewModel = this.viewModel;
        // Each intent call starts its own block. The check and the data load are launched in this
        // order but are not chained, and neither waits for the other here.
        SimpleSyntaxExtensionsKt.intent(viewModel, new WithdrawalCheckCoroutine(viewModel, null));
        SimpleSyntaxExtensionsKt.intent(viewModel, new LoadWithdrawalData(viewModel, null));
        return Unit.INSTANCE;
    }
}
