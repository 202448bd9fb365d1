/*
 * Holds the suspended state of OrdersMapViewModel.handleOrdersResult. viewModel2 is the fixed view
 * model handed back on resume. viewModel and event keep values across suspension, and label
 * receives the top-bit flag before re-entry.
 */
package app.orders.map;

import app.context.ContainerProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
  
  public final OrdersMapViewModel viewModel2;

  public OrdersMapViewModel viewModel;

  public ContainerProvider event;

  public Object result;

  public int label;

  public ViewModelContinuation(OrdersMapViewModel viewModel, Continuation x2) {
    super(x2);
    this.viewModel2 = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return OrdersMapViewModel.handleOrdersResult(viewModel2, null, this);
  }
}
