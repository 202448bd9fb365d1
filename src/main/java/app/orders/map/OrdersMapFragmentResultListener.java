/*
 * Fragment result listener that, on any result, clears pendingRequest on the fragment's view
 * model. The request key and bundle are checked for null but not otherwise read, so every result
 * delivered to this listener has the same effect.
 */
package app.orders.map;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

public final class OrdersMapFragmentResultListener implements FragmentResultListener {
  public final OrdersMapFragment fragment;

  public OrdersMapFragmentResultListener(OrdersMapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFragmentResult(String requestKey, Bundle result) {
    KProperty[] $$delegatedProperties = OrdersMapFragment.bindingProperties;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // The key and bundle must be non-null, even though their contents are ignored.
    Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(result, "<anonymous parameter 1>");
    OrdersMapViewModel viewModel = fragment.getViewModel();
    viewModel.pendingRequest = null;
  }
}
