/*
 * One Function1 that does several unrelated jobs chosen by its kind number. Kind 0 is a reducer
 * that resets OrderDetailsState. Kinds 1 and 2 are predicates on an OrderModel's bid status. Kind
 * 3 and any higher kind create view bindings for a fragment. invoke routes each kind to the
 * matching helper and casts its argument to what that helper expects. The three shared static
 * instances cover kinds 0 to 2, and binding kinds are built with new.
 */
package app.orderdetails;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c7.f6_2;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

import taxi.protaxi.R;

import orderbinding.BottomSheetBinding;

import app.bindings.OrderDetailsEmbeddedBinding;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.orbitmvi.orbit.syntax.simple.SimpleContext;

public final class OrderDetailsSelector extends Lambda implements Function1 {
   /**
    * Fixed at construction. Each kind expects a different argument type in invoke, so passing the
    * wrong type throws ClassCastException.
    */
   public final int kind;
   public static final OrderDetailsSelector reducer = new OrderDetailsSelector(0);
   public static final OrderDetailsSelector pendingBidMatcher = new OrderDetailsSelector(1);
   public static final OrderDetailsSelector confirmationMatcher = new OrderDetailsSelector(2);

   public OrderDetailsSelector(int kind) {
      super(1);
      this.kind = kind;
   }

   /**
    * Kind 3 builds the embedded layout binding. Every other kind binds the fragment's root view
    * directly as a bottom sheet.
    */
   public final ViewBinding createBinding(Fragment fragment) {
      int kind = this.kind;
      switch (kind) {
         case 0:
            f6_2.n("fragment", fragment);
            return BottomSheetBinding.bind(fragment.requireView());
         // Expects the root to be a CoordinatorLayout holding the layout_order_details_embedded
         // child. A different root type makes the cast throw.
         case 3:
            f6_2.n("fragment", fragment);
            View root = fragment.requireView();
            View content = ViewBindings.findChildViewById(root, R.id.layout_order_details_embedded);
            if (content != null) {
               BottomSheetBinding contentBinding = BottomSheetBinding.bind(content);
               return new OrderDetailsEmbeddedBinding((CoordinatorLayout)root, contentBinding);
            } else {
               // The resource name makes the exception say which view was missing, for example
               // when a layout change drops the child.
               String resourceName = root.getResources().getResourceName(R.id.layout_order_details_embedded);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         default:
            f6_2.n("fragment", fragment);
            return BottomSheetBinding.bind(fragment.requireView());
      }
   }

   /**
    * Kind 1 checks for a pending bid and every other kind checks for confirmation. statusValue
    * stays null when the order has no bid or the bid has no status.
    */
   public final Boolean matchesBidStatus(OrderModel order) {
      int kind = this.kind;
      String statusValue = null;
      Boolean matches;
      switch (kind) {
         case 1:
            f6_2.n("it", order);
            boolean isPendingBid;
            // A pending bid needs both the FINDING order status and a bid status value of "bid".
            // Example: FINDING with "bid" gives true, and any other order status gives false
            // without reading the bid.
            if (order.status == OrderModel.Status.FINDING) {
               OrderModel.BidModel bid = order.bid;
               if (bid != null) {
                  OrderModel.BidModel.Status bidStatus = bid.status;
                  if (bidStatus != null) {
                     statusValue = bidStatus.value;
                  }
               }

               if (f6_2.c(statusValue, "bid")) {
                  isPendingBid = true;
               } else {
                  isPendingBid = false;
               }
            } else {
               isPendingBid = false;
            }

            matches = isPendingBid;
            break;
         // Kind 2 ignores the order status and only compares the bid status value with
         // "confirmation". Example: a FINDING order whose bid status is "confirmation" matches
         // here but not under kind 1.
         default:
            f6_2.n("it", order);
            OrderModel.BidModel currentBid = order.bid;
            if (currentBid != null) {
               OrderModel.BidModel.Status currentStatus = currentBid.status;
               if (currentStatus != null) {
                  statusValue = currentStatus.value;
               }
            }

            matches = f6_2.c(statusValue, "confirmation");
      }

      return matches;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Object result;
      // Kinds 1 and 2 both go to matchesBidStatus, which splits them internally. Kind 3 and any
      // other kind go to createBinding.
      switch (kind) {
         case 0:
            SimpleContext context = (SimpleContext)value;
            f6_2.n("$this$reduce", context);
            ((OrderDetailsState)context.getState()).getClass();
            result = new OrderDetailsState(null, false, null);
            break;
         case 1:
            result = this.matchesBidStatus((OrderModel)value);
            break;
         case 2:
            result = this.matchesBidStatus((OrderModel)value);
            break;
         case 3:
            result = this.createBinding((Fragment)value);
            break;
         default:
            result = this.createBinding((Fragment)value);
      }

      return result;
   }
}
