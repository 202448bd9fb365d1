/*
 * A suspend block run with an Orbit SimpleSyntax that hands the view model's onOrderMatching three
 * things: the syntax, the pending-bid matcher and a BidSelectionLambda built for that syntax.
 * create copies the captured view model into a fresh instance that holds the given syntax, and
 * invoke runs that instance at once.
 */
package app.orderdetails;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class EventDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final OrderDetailsViewModel viewModel;

   public EventDispatchLambda(OrderDetailsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object event, Continuation completion) {
      EventDispatchLambda lambda = new EventDispatchLambda(this.viewModel, completion);
      lambda.event = event;
      return lambda;
   }

   @Override
   public final Object invoke(Object syntax, Object completion) {
      // Each call builds a new instance, so the syntax held in event belongs to that one run only.
      EventDispatchLambda lambda = (EventDispatchLambda)this.create((SimpleSyntax)syntax, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend never returns the suspended marker, so its result can be dropped and Unit
      // returned directly.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f6_2.Q0(result);
      SimpleSyntax syntax = (SimpleSyntax)this.event;
      // Kind 1 of OrderDetailsSelector: it accepts an order only when the order status is FINDING
      // and the bid status value is "bid".
      OrderDetailsSelector matcher = OrderDetailsSelector.pendingBidMatcher;
      OrderDetailsViewModel viewModel = this.viewModel;
      viewModel.onOrderMatching(syntax, matcher, new BidSelectionLambda(viewModel, syntax, null));
      return Unit.INSTANCE;
   }
}
