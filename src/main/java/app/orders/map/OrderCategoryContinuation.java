/*
 * Holds the suspended state of OrdersMapViewModel.loadOrders. The view model, category and order
 * list are kept across suspension. invokeSuspend stores the result and flags label2 before calling
 * loadOrders again with this object.
 */
package app.orders.map;

import java.util.List;

import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderCategoryContinuation extends ContinuationImpl {
  public final OrdersMapViewModel viewModel;
  public OrdersMapViewModel viewModel2;

  public OrdersCategory category;

  public List orders;

  public int label;

  public Object result;

  public int label2;

  public OrderCategoryContinuation(OrdersMapViewModel viewModel, Continuation x2) {
    super(x2);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // label2 is the field that receives the top-bit flag; label is left alone.
    this.label2 |= Integer.MIN_VALUE;
    return viewModel.loadOrders(null, this);
  }
}
