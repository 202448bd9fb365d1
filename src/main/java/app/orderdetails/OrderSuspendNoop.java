package app.orderdetails;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

/**
 * Suspend block that takes an OrderModel and does nothing with it. It is passed where an action is
 * required but no action is wanted.
 */
public final class OrderSuspendNoop extends td.i_2 implements zd.c_2 {
   public OrderSuspendNoop(int arity, rd.e_2 completion) {
      super(arity, completion);
   }

   @Override
   public final rd.e_2 create(Object value, rd.e_2 completion) {
      // The value is ignored because the block keeps no state, so every copy is the same.
      return new OrderSuspendNoop(2, completion);
   }

   @Override
   public final Object invoke(Object order, Object completion) {
      OrderSuspendNoop lambda = (OrderSuspendNoop)this.create((OrderModel)order, (rd.e_2)completion);
      nd.q_2 unit = nd.q_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f6_2.Q0(result);
      return nd.q_2.a;
   }
}
