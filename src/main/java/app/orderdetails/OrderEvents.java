/*
 * Holds one process-wide SharedFlow of OrderModel values, with a helper that emits into it. Every
 * caller of emitOrder and every collector of orderFlow share this single stream.
 */
package app.orderdetails;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class OrderEvents {
   /**
    * No replay and no extra buffer, with SUSPEND on overflow. emit therefore waits until all
    * current subscribers take the order, and with no subscribers the order is dropped at once.
    */
   public static final MutableSharedFlow<OrderModel> orderFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

   public static Object emitOrder(OrderModel order, Continuation completion) {
      Object emitted = orderFlow.emit(order, completion);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object result;
      // Passes the suspended marker up so the caller suspends too. Otherwise emission finished at
      // once and Unit is returned.
      if (emitted == suspended) {
         result = emitted;
      } else {
         result = Unit.INSTANCE;
      }

      return result;
   }
}
