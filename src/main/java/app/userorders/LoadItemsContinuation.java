/*
 * Holds the suspended state of OrdersListViewState.loadItems between resumes. The public fields
 * keep its saved locals and label flags, and invokeSuspend stores the resumed result and calls
 * loadItems again with this same object.
 */
package app.userorders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {
    public OrdersListViewState viewModel;
    public boolean fromRefresh;
    public int page;
    public Object result;
    public int stateFlags;
    public final OrdersListViewState receiver;

    public LoadItemsContinuation(OrdersListViewState ordersListViewState, Continuation continuation) {
        super(continuation);
        this.receiver = ordersListViewState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of stateFlags is the Kotlin convention for marking a continuation as
        // resumed rather than passed to a fresh call.
        this.stateFlags |= 0x80000000;
        return this.receiver.loadItems(false, this);
    }
}
