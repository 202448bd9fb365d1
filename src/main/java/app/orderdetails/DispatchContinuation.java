/*
 * Holds the saved state of OrderDetailsViewModel.dispatchOrder while it is suspended.
 * invokeSuspend stores the resumed value and calls dispatchOrder again with this object as its
 * continuation.
 */
package app.orderdetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderDetailsViewModel viewModel;

   public DispatchContinuation(OrderDetailsViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so dispatchOrder can recognise this object as its
      // own saved frame and reuse it.
      this.label |= Integer.MIN_VALUE;
      return OrderDetailsViewModel.dispatchOrder(this.viewModel, null, this);
   }
}
