/*
 * A suspend block run with an Orbit SimpleSyntax that hands the view model's onOrderMatching the
 * syntax, the confirmation matcher and an action that does nothing. create binds a fresh copy to
 * each syntax, and invoke runs it without suspending.
 */
package app.orderdetails;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class ShowSheetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final OrderDetailsViewModel viewModel;

   public ShowSheetLambda(OrderDetailsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object event, Continuation completion) {
      ShowSheetLambda lambda = new ShowSheetLambda(this.viewModel, completion);
      lambda.event = event;
      return lambda;
   }

   @Override
   public final Object invoke(Object syntax, Object completion) {
      // A new instance per call keeps each syntax separate from earlier runs.
      ShowSheetLambda lambda = (ShowSheetLambda)this.create((SimpleSyntax)syntax, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f6_2.Q0(result);
      SimpleSyntax syntax = (SimpleSyntax)this.event;
      // Kind 2 of OrderDetailsSelector: it accepts an order whose bid status value is
      // "confirmation", whatever the order status.
      OrderDetailsSelector matcher = OrderDetailsSelector.confirmationMatcher;
      // OrderSuspendNoop ignores the order and returns Unit, so matching supplies no action of its
      // own here.
      OrderSuspendNoop noop = new OrderSuspendNoop(2, null);
      this.viewModel.onOrderMatching(syntax, matcher, noop);
      return Unit.INSTANCE;
   }
}
