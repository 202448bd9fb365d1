/*
 * Suspend lambda that takes an updated OrderModel and writes it into every category of the view
 * model's loadStateByCategory map whose orders have loaded as a Success. create binds a new
 * instance to the same view model and stores the order. invoke runs the body at once and returns
 * Unit. The body never suspends.
 */
package app.orders.map;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

import app.loading.state.LoadState;
import app.loading.state.Success;

import kotlin.Unit;

import collections.CollectionSizeUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OrderUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final OrdersMapViewModel viewModel;

  public Object order;

  public OrderUpdateSuspendLambda(OrdersMapViewModel viewModel, Continuation x2) {
    super(2, x2);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    OrderUpdateSuspendLambda order = new OrderUpdateSuspendLambda(viewModel, completion);
    order.order = value;
    return order;
  }

  @Override
  public final Object invoke(Object value, Object value2) {
    OrderUpdateSuspendLambda lambda = (OrderUpdateSuspendLambda) create(value, (Continuation) value2);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    OrderModel order = (OrderModel) this.order;
    OrdersMapViewModel viewModel = this.viewModel;
    // Replace the order with the same id in every loaded category.
    for (Map.Entry entry : (Set<Map.Entry>) (Set) viewModel.loadStateByCategory.entrySet()) {
      LoadState state = (LoadState) entry.getValue();
      // Every entry, loaded or not, is put back under its own key, so the key set does not change
      // while the loop runs.
      Map loadStateByCategory = viewModel.loadStateByCategory;
      Object key = entry.getKey();
      if (state instanceof Success) {
        Iterable orders = (Iterable) ((Success) state).value;
        // A new list is built rather than editing the old one, so the previous Success value is
        // left as it was.
        ArrayList updated = new ArrayList<>(CollectionSizeUtils.sizeOrDefault(orders));
        for (OrderModel model : (Iterable<OrderModel>) orders) {
          // Ids are compared with Intrinsics.areEqual, so two null ids match, and every matching
          // order is replaced, not only the first. Example: [A(id 1), B(id 2)] with update B'(id
          // 2) becomes [A, B'].
          if (Intrinsics.areEqual(model.id, order.id)) {
            model = order;
          }
          updated.add(model);
        }
        state = new Success(updated);
      }
      // A state that is not a Success is written back unchanged.
      loadStateByCategory.put(key, state);
    }
    return Unit.INSTANCE;
  }
}
