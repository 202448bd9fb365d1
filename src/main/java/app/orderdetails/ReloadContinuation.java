package app.orderdetails;

public final class ReloadContinuation extends td.c_2 {
   public Object value;
   public Object data;
   public wh.b_2 order;
   public String bidId;
   public Object result;
   public int label;
   public final OrderDetailsViewModel viewModel;

   public ReloadContinuation(OrderDetailsViewModel viewModel, rd.e_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // reloadOrder is re-entered with null arguments. The value, data, order and bidId fields
      // hold what it needs after resuming.
      return this.viewModel.reloadOrder(null, null, this);
   }
}
