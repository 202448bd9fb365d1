/*
 * Holds the suspended state of OrdersMapViewModel.checkLocationPermission. invokeSuspend stores
 * the result and sets the top bit of label before calling back in with this object.
 */
package app.orders.map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
  public final OrdersMapViewModel viewModel;

  public Object result;

  public int label;

  public ResumeContinuation(OrdersMapViewModel viewModel, Continuation x2) {
    super(x2);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return viewModel.checkLocationPermission(null, this);
  }
}
