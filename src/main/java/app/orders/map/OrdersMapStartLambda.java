/*
 * Suspend lambda that starts the orders map's work by sending two Orbit intents to the view model:
 * a CategoryMarkersLoader first, then a LocationUpdatesCollector. The first argument is cast to
 * ContainerProvider, and create drops it. The body returns Unit without suspending.
 */
package app.orders.map;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContainerProvider;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class OrdersMapStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final OrdersMapViewModel viewModel;

  public OrdersMapStartLambda(OrdersMapViewModel viewModel, Continuation x1) {
    super(2, x1);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new OrdersMapStartLambda(viewModel, completion);
  }

  @Override
  public final Object invoke(Object value, Object value1) {
    // The cast throws ClassCastException when the first argument is not a ContainerProvider, even
    // though create then ignores the value.
    OrdersMapStartLambda lambda = (OrdersMapStartLambda) create((ContainerProvider) value, (Continuation) value1);
    Unit unit = Unit.INSTANCE;
    lambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    OrdersMapViewModel viewModel = this.viewModel;
    // getClass() makes a null view model throw NullPointerException before either intent is sent.
    viewModel.getClass();
    SimpleSyntaxExtensionsKt.intent(viewModel, new CategoryMarkersLoader(viewModel, null));
    // Location collection is requested after the marker loader, in that order.
    SimpleSyntaxExtensionsKt.intent(viewModel, new LocationUpdatesCollector(viewModel, null));
    return Unit.INSTANCE;
  }
}
