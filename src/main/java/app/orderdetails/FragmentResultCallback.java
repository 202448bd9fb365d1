package app.orderdetails;

import androidx.activity.result.ActivityResult;

import c7.f6_2;

import app.competition.ReplenishmentMappersKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * kind 0 handles an ActivityResult. Any other kind handles a Boolean permission result.
 */
public final class FragmentResultCallback implements e.a_2 {
   public final int kind;
   public final OrderDetailsEmbeddedFragment owner;

   public FragmentResultCallback(OrderDetailsEmbeddedFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void d(Object output) {
      switch (this.kind) {
         case 0:
            ActivityResult activityResult = (ActivityResult)output;
            ReplenishmentMappersKt viewHelper = OrderDetailsEmbeddedFragment.viewHelper;
            f6_2.n("this$0", this.owner);
            // Only -1, Android's RESULT_OK, starts LocationRefreshJob. Any other result code does
            // nothing.
            if (activityResult.a == -1) {
               OrderDetailsViewModel viewModel = this.owner.getViewModel();
               SimpleSyntaxExtensionsKt.intent(viewModel, new LocationRefreshJob(viewModel, null));
            }
            break;
         default:
            Boolean granted = (Boolean)output;
            ReplenishmentMappersKt helper = OrderDetailsEmbeddedFragment.viewHelper;
            f6_2.n("this$0", this.owner);
            OrderDetailsViewModel model = this.owner.getViewModel();
            f6_2.j(granted);
            // Unboxing throws if the permission result is null.
            boolean isGranted = granted;
            SimpleSyntaxExtensionsKt.intent(model, new EnabledChangedLambda(isGranted, model, null));
      }

   }
}
