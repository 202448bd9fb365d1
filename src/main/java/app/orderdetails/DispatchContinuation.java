package app.orderdetails;

public final class DispatchContinuation extends td.c_2 {
   public Object result;
   public int label;
   public final OrderDetailsViewModel viewModel;

   public DispatchContinuation(OrderDetailsViewModel viewModel, rd.e_2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // dispatchOrder is re-entered with a null argument, so any state needed after resuming must
      // live in this object's fields.
      this.label |= Integer.MIN_VALUE;
      return OrderDetailsViewModel.dispatchOrder(this.viewModel, null, this);
   }
}
