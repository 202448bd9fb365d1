/*
 * Holds the saved state of OrderDetailsViewModel.reloadOrder while it is suspended. The value,
 * data, order and bidId fields keep what the function needs after resuming, and invokeSuspend
 * calls it again.
 */
package app.orderdetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ReloadContinuation extends ContinuationImpl {
   public Object value;
   public Object data;
   public SimpleSyntax order;
   public String bidId;
   public Object result;
   public int label;
   public final OrderDetailsViewModel viewModel;

   public ReloadContinuation(OrderDetailsViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Unlike its sibling continuations, this one resumes through an instance method on the
      // captured view model. Nulls fill the parameters because the state lives in this object.
      return this.viewModel.reloadOrder(null, null, this);
   }
}
