/*
 * Holds the saved state of OrderDetailsViewModel.processOrder across suspensions, with value and
 * order slots for data the function needs after resuming. invokeSuspend records the resumed result
 * and calls processOrder again.
 */
package app.orderdetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ProcessContinuation extends ContinuationImpl {
   public Object value;
   public SimpleSyntax order;
   public Object result;
   public int label;
   public final OrderDetailsViewModel viewModel;

   public ProcessContinuation(OrderDetailsViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells processOrder it is being resumed with its own frame, so that frame is
      // reused and not wrapped again.
      this.label |= Integer.MIN_VALUE;
      return OrderDetailsViewModel.processOrder(this.viewModel, null, this);
   }
}
