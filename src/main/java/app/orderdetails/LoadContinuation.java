/*
 * Holds the saved state of OrderDetailsViewModel.loadOrder across suspensions, including the
 * SimpleSyntax in order. invokeSuspend stores the resumed value and calls loadOrder again.
 */
package app.orderdetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class LoadContinuation extends ContinuationImpl {
   public SimpleSyntax order;
   public Object result;
   public int label;
   public final OrderDetailsViewModel viewModel;

   public LoadContinuation(OrderDetailsViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // loadOrder takes the continuation first and the view model last. Nulls fill the other
      // parameters because the state needed on resumption lives in this object's fields.
      return OrderDetailsViewModel.loadOrder(this, null, null, this.viewModel);
   }
}
