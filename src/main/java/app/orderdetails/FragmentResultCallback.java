/*
 * Receives activity results for OrderDetailsEmbeddedFragment and passes them to its view model.
 * The kind number fixed at construction says which result type to expect: an ActivityResult for
 * kind 0, or a Boolean for every other kind.
 */
package app.orderdetails;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import c7.f6_2;

import app.competition.ReplenishmentMappersKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class FragmentResultCallback implements ActivityResultCallback {
   public final int kind;
   public final OrderDetailsEmbeddedFragment owner;

   public FragmentResultCallback(OrderDetailsEmbeddedFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(Object output) {
      switch (this.kind) {
         case 0:
            ActivityResult activityResult = (ActivityResult)output;
            f6_2.n("this$0", this.owner);
            // -1 is Activity.RESULT_OK. Any other code, such as a cancel, leaves the view model
            // untouched.
            if (activityResult.getResultCode() == -1) {
               OrderDetailsViewModel viewModel = this.owner.getViewModel();
               viewModel.handleVerificationResult(true);
            }
            break;
         default:
            // Permission launchers report a Boolean grant flag; the cast throws if this callback
            // is registered for any other output type.
            Boolean granted = (Boolean)output;
            f6_2.n("this$0", this.owner);
            OrderDetailsViewModel model = this.owner.getViewModel();
            f6_2.j(granted);
            boolean isGranted = granted;
            // Called on both grant and denial, with the flag passed through.
            model.updateWorktimePhoto(isGranted);
      }

   }
}
