/*
 * Coroutine body that starts two intents on the view model it was built with: one from a
 * LoadingStateEmitter, then one from an OrdersFlowCollector. create makes a fresh copy bound to
 * the same view model and ignores the received value. invoke casts its arguments, builds that copy
 * and runs it at once with Unit. The body therefore depends only on the view model captured at
 * construction, never on the b_2 value passed in.
 */
package app.userorders;

import c7.f6_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.context.b_2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class InitialLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrdersListViewState viewModel;

    public InitialLoadCollector(OrdersListViewState ordersListViewState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ordersListViewState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitialLoadCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((InitialLoadCollector)this.create(((b_2)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        OrdersListViewState viewModel = this.viewModel;
        viewModel.getClass();
        // Both intents are started in this order and neither is awaited, so the body returns Unit
        // without suspending.
        SimpleSyntaxExtensionsKt.intent(viewModel, new LoadingStateEmitter(viewModel, null));
        SimpleSyntaxExtensionsKt.intent(viewModel, new OrdersFlowCollector(viewModel, null));
        return Unit.INSTANCE;
    }
}
