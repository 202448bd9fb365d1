package app.orderdetails;

public final class LoadContinuation extends td.c_2 {
   public wh.b_2 order;
   public Object result;
   public int label;
   public final OrderDetailsViewModel viewModel;

   public LoadContinuation(OrderDetailsViewModel viewModel, rd.e_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // loadOrder is re-entered with null arguments. The order field keeps the state it needs
      // across suspension.
      return OrderDetailsViewModel.loadOrder(this, null, null, this.viewModel);
   }
}
