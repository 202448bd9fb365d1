/*
 * Suspend lambda of two arguments that passes each OrdersMapState it receives on to the fragment's
 * modelWatcher. create builds a new instance bound to the same fragment and keeps the first
 * argument as state. invoke builds that instance and runs its body at once with Unit. The body
 * returns Unit without suspending. If modelWatcher is still null, it throws the Kotlin
 * uninitialized-property exception.
 */
package app.orders.map;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.binding.ModelNode;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ru.zalsavel.feature_orders_impl.orders.presentation.map.OrdersMapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ModelWatcherLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrdersMapFragment fragment;

    public Object state;

    public ModelWatcherLambda(OrdersMapFragment fragment, Continuation x2) {
      super(2, x2);
      this.fragment = fragment;
    }
  
    @Override
    public final Continuation create(Object value, Continuation completion) {
      ModelWatcherLambda state = new ModelWatcherLambda(fragment, completion);
      state.state = value;
      return state;
    }
  
    @Override
    public final Object invoke(Object value, Object value1) {
      // The second argument must be a Continuation; the first is stored for the body to read.
      ModelWatcherLambda lambda = (ModelWatcherLambda) create(value, (Continuation) value1);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
    }
  
    @Override 
    public final Object invokeSuspend(Object result) {
      CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The cast assumes every value delivered is an OrdersMapState; anything else throws
      // ClassCastException.
      OrdersMapState state = (OrdersMapState) this.state;
      ModelNode modelWatcher = fragment.modelWatcher;
      if (modelWatcher != null) {
          modelWatcher.update(state);
          return Unit.INSTANCE;
      }
      Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
      // throwUninitializedPropertyAccessException always throws, so this line is not reached.
      throw null;
    }
}
