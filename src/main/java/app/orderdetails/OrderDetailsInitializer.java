/*
 * A no-argument lambda whose kind number picks one of three jobs for OrderDetailsEmbeddedFragment.
 * Kind 0 starts the camera permission request. Kind 1 builds the view model and loads the order
 * from the arguments into it. Any other kind returns a LambdaViewModelFactory that runs a kind 1
 * initializer when asked for a view model.
 */
package app.orderdetails;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

import androidx.core.os.BundleCompat;
import app.base.LambdaViewModelFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderDetailsInitializer extends Lambda implements Function0 {
   public final int kind;
   public final OrderDetailsEmbeddedFragment fragment;

   public OrderDetailsInitializer(OrderDetailsEmbeddedFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      OrderDetailsEmbeddedFragment fragment = this.fragment;
      Object result;
      switch (kind) {
         case 0:
            // The result of this request arrives through the launcher's registered callback, not
            // through this return value, which is Unit.
            fragment.pickerLauncher.launch("android.permission.CAMERA");
            result = Unit.INSTANCE;
            break;
         case 1:
            // Builds the view model with the fragment's default factory and creation extras, so it
            // gets the same dependencies as a normal lookup.
            OrderDetailsViewModel viewModel = (OrderDetailsViewModel)fragment.getDefaultViewModelProviderFactory().create(OrderDetailsViewModel.class, fragment.getDefaultViewModelCreationExtras());
            // Reads the order Parcelable with a typed lookup. requireArguments throws
            // IllegalStateException if the fragment has no arguments.
            OrderModel order = BundleCompat.getParcelable(fragment.requireArguments(), "order", OrderModel.class);
            // A missing or wrongly typed "order" entry ends creation with IllegalArgumentException
            // instead of a view model without an order.
            if (order == null) {
               throw new IllegalArgumentException("Required value was null.".toString());
            }

            // The view model receives the order before it is returned, so callers never see it
            // without one.
            viewModel.setOrder(order, true);
            result = viewModel;
            break;
         default:
            // Creation is deferred: the factory calls this kind 1 initializer each time it must
            // build the view model.
            OrderDetailsInitializer initializer = new OrderDetailsInitializer(fragment, 1);
            result = new LambdaViewModelFactory(initializer);
      }

      return result;
   }
}
