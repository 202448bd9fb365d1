/*
 * Continuation for OrdersViewModel.reloadOrders that holds the view model, saved fields L$0 and
 * L$1, a label and the last result. invokeSuspend stores the result and ORs bit 31 into label,
 * leaving the lower bits unchanged. It then calls reloadOrders again, passing itself as the
 * continuation.
 */
package orders2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class OrdersLoadContinuation extends ContinuationImpl {
    public OrdersViewModel L$0;
    public SimpleSyntax L$1;
    public int label;
    public Object result;
    public final OrdersViewModel this$0;

    public OrdersLoadContinuation(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = ordersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return OrdersViewModel.reloadOrders(this.this$0, null, this);
    }
}
