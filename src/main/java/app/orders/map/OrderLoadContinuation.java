/*
 * Holds the suspended state of OrdersMapViewModel.handleContainer. invokeSuspend stores the
 * resumed result, sets the top bit of label, then calls handleContainer again with this
 * continuation.
 */
package app.orders.map;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderLoadContinuation extends ContinuationImpl {
  public final OrdersMapViewModel viewModel;

  public ContainerProvider state;

  public int label;

  public Object result;

  public OrderLoadContinuation(OrdersMapViewModel viewModel, Continuation x2) {
    super(x2);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return OrdersMapViewModel.handleContainer(viewModel, null, this);
  }
}
