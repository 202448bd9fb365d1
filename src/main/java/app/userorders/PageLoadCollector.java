/*
 * Coroutine body that decides whether another page of orders should be requested. It reads
 * currentPage, lastPageLoaded and totalPages from the view model, and the loading state from the
 * UserOrdersPageState that the received value's a() returns. Only when every check allows it does
 * it start a RefreshStateToggler intent. create stores the received value in collector so that
 * invokeSuspend can read it.
 */
package app.userorders;

import c7.f6_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.zalsavel.core.presentation.model.LoadingState;

import app.context.b_2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class PageLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    public final OrdersListViewState viewModel;

    public PageLoadCollector(OrdersListViewState ordersListViewState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ordersListViewState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PageLoadCollector pageLoadCollector = new PageLoadCollector(this.viewModel, continuation);
        pageLoadCollector.collector = value;
        return pageLoadCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PageLoadCollector)this.create(((b_2)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f6_2.Q0(result);
        b_2 syntax = (b_2)this.collector;
        OrdersListViewState viewModel = this.viewModel;
        Integer currentPage = viewModel.currentPage;
        // A null currentPage counts as page 1: with totalPages 1 the check below fails and nothing
        // is requested, while with totalPages 3 a request goes out.
        int page = currentPage != null ? currentPage.intValue() : 1;
        // loading is 1 for LOADING or REFRESHING and 0 for any other state, so no second request
        // starts while one is in flight.
        int loading = ((UserOrdersPageState)syntax.a()).loadingState == LoadingState.LOADING || ((UserOrdersPageState)syntax.a()).loadingState == LoadingState.REFRESHING ? 1 : 0;
        // Requests the next page only while idle and more pages remain.
        if(!viewModel.lastPageLoaded && loading == 0 && page < viewModel.totalPages) {
            SimpleSyntaxExtensionsKt.intent(viewModel, new RefreshStateToggler(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
