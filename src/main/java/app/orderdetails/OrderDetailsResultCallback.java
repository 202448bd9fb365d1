/*
 * Receives activity results for OrderDetailsFragment and passes them to the view model held in the
 * fragment's viewModelDelegate. Kind 0 expects an ActivityResult and reports a successful
 * verification. Every other kind expects a Boolean grant flag and forwards it to
 * updateWorktimePhoto.
 */
package app.orderdetails;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import c7.f6_2;

import ru.zalsavel.feature_orders_impl.orders.presentation.details.OrderDetailsFragment;
import kotlin.reflect.KProperty;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class OrderDetailsResultCallback implements ActivityResultCallback {
   public final int kind;
   public final OrderDetailsFragment fragment;

   public OrderDetailsResultCallback(OrderDetailsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object output) {
      switch (this.kind) {
         case 0:
            ActivityResult activityResult = (ActivityResult)output;
            KProperty[] properties = OrderDetailsFragment.bindingProperties;
            f6_2.n("this$0", this.fragment);
            // -1 is Activity.RESULT_OK. Cancelled or failed results are ignored here, so the view
            // model hears only of success.
            if (activityResult.getResultCode() == -1) {
               // The view model is read through the fragment's delegate and cast at each callback,
               // not stored in this object.
               OrderDetailsViewModel viewModel = (OrderDetailsViewModel)this.fragment.viewModelDelegate.getValue();
               viewModel.handleVerificationResult(true);
            }
            break;
         default:
            // Output from a permission launcher; the cast fails if this callback is registered for
            // another contract.
            Boolean granted = (Boolean)output;
            KProperty[] delegatedProperties = OrderDetailsFragment.bindingProperties;
            f6_2.n("this$0", this.fragment);
            OrderDetailsViewModel model = (OrderDetailsViewModel)this.fragment.viewModelDelegate.getValue();
            f6_2.j(granted);
            boolean isGranted = granted;
            // Both granted and denied results reach the view model, which receives the raw flag.
            model.updateWorktimePhoto(isGranted);
      }

   }
}
