/*
 * Holds the suspended state of OrdersMapViewModel.emitCurrentLocation between resumptions. Its
 * fields keep the label and local values across suspension. invokeSuspend stores the resumed
 * result, then calls the function again with this object.
 */
package app.orders.map;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
  public final OrdersMapViewModel viewModel;

  public Object result;

  public boolean isDynamic;

  public int label;

  public Object data;

  public ContainerProvider state;

  public LocationContinuation(OrdersMapViewModel viewModel, Continuation x2) {
    super(x2);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The top bit of label is set before re-entering emitCurrentLocation with this continuation.
    this.label |= Integer.MIN_VALUE;
    return OrdersMapViewModel.emitCurrentLocation(viewModel, null, false, this);
  }
}
