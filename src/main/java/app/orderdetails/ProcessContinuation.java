package app.orderdetails;

public final class ProcessContinuation extends td.c_2 {
   public Object value;
   public wh.b_2 order;
   public Object result;
   public int label;
   public final OrderDetailsViewModel viewModel;

   public ProcessContinuation(OrderDetailsViewModel viewModel, rd.e_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // processOrder is re-entered with a null argument. The value and order fields carry the
      // state it needs across suspension.
      this.label |= Integer.MIN_VALUE;
      return OrderDetailsViewModel.processOrder(this.viewModel, null, this);
   }
}
