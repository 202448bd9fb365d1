/*
 * A suspend block that writes each OrderModel it receives into a shared Ref.ObjectRef. Once a
 * collection ends, the caller can read the last order delivered from that ref. create makes a
 * fresh instance per order while keeping the same target, and invoke runs it without suspending.
 */
package app.orderdetails;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrderStoreLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   /**
    * Shared with the creator, which reads element afterwards. Every run writes to this same
    * holder.
    */
   public final kotlin.jvm.internal.Ref.ObjectRef target;

   public OrderStoreLambda(kotlin.jvm.internal.Ref.ObjectRef target, Continuation completion) {
      super(2, completion);
      this.target = target;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      OrderStoreLambda lambda = new OrderStoreLambda(this.target, completion);
      // The incoming order is stored on the new instance, so concurrent runs do not overwrite each
      // other's input.
      lambda.value = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object order, Object completion) {
      // The cast requires an OrderModel; any other value throws ClassCastException before anything
      // is stored.
      OrderStoreLambda lambda = (OrderStoreLambda)this.create((OrderModel)order, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f6_2.Q0(result);
      OrderModel order = (OrderModel)this.value;
      // A plain write that overwrites any earlier order, so only the most recent value survives.
      this.target.element = order;
      return Unit.INSTANCE;
   }
}
