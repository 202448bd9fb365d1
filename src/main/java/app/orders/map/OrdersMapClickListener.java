/*
 * Click listener for OrdersMapFragment views; its action depends on id. With id 0 it navigates up
 * on the fragment's nav controller. With any other id it starts an Orbit intent on the fragment's
 * view model that runs a new CategoryMarkersLoader.
 */
package app.orders.map;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class OrdersMapClickListener implements View.OnClickListener {
  public final OrdersMapFragment fragment;

  /**
   * Chooses the action. 0 calls navigateUp() on the nav controller; any other value passes a new
   * CategoryMarkersLoader to c_2.O.
   */
  public final int id;

  public OrdersMapClickListener(OrdersMapFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (id) {
      case 0: {
        KProperty[] $$delegatedProperties = OrdersMapFragment.bindingProperties;
        // Fails fast with the Kotlin null-parameter exception if the listener was built with a
        // null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getNavController().navigateUp();
        break;
      }
      default: {
        KProperty[] $$delegatedProperties = OrdersMapFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrdersMapViewModel viewModel = fragment.getViewModel();
        // A new loader is created on each click, so repeated clicks each start their own intent.
        SimpleSyntaxExtensionsKt.intent(viewModel, new CategoryMarkersLoader(viewModel, null));
        break;
      }
    }
  }
}
