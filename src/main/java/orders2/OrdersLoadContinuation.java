package orders2;

/**
 * Continuation for reloadOrders; L$0 and L$1 hold its locals across suspension.
 */
public final class OrdersLoadContinuation extends td.c_2 {
    public OrdersViewModel L$0;
    public wh.b_2 L$1;
    public int label;
    public Object result;
    public final OrdersViewModel this$0;

    public OrdersLoadContinuation(OrdersViewModel ordersViewModel, rd.e_2 continuation) {
        super(continuation);
        this.this$0 = ordersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before reloadOrders is re-entered with this object.
        this.label |= 0x80000000;
        return OrdersViewModel.reloadOrders(this.this$0, null, this);
    }
}
