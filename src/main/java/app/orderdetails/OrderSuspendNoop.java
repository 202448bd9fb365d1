/*
 * A suspend block that takes an OrderModel and does nothing with it. ShowSheetLambda passes it
 * where onOrderMatching expects an action. create and invoke follow the usual pattern, and
 * invokeSuspend returns Unit without suspending.
 */
package app.orderdetails;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrderSuspendNoop extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The arity is taken from the caller, although create always uses 2.
    */
   public OrderSuspendNoop(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The order value is not stored, since the body never reads it.
      return new OrderSuspendNoop(2, completion);
   }

   @Override
   public final Object invoke(Object order, Object completion) {
      // The cast to OrderModel still runs, so a value of another type throws ClassCastException
      // even though it would be ignored.
      OrderSuspendNoop lambda = (OrderSuspendNoop)this.create((OrderModel)order, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f6_2.Q0(result);
      return Unit.INSTANCE;
   }
}
