package app.orderdetails;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * On each event, asks the view model to run BidSelectionLambda, but only for an order that
 * pendingBidMatcher accepts.
 */
public final class EventDispatchLambda extends td.i_2 implements zd.c_2 {
   public Object event;
   public final OrderDetailsViewModel viewModel;

   public EventDispatchLambda(OrderDetailsViewModel viewModel, rd.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final rd.e_2 create(Object event, rd.e_2 completion) {
      EventDispatchLambda lambda = new EventDispatchLambda(this.viewModel, completion);
      lambda.event = event;
      return lambda;
   }

   @Override
   public final Object invoke(Object syntax, Object completion) {
      EventDispatchLambda lambda = (EventDispatchLambda)this.create((wh.b_2)syntax, (rd.e_2)completion);
      nd.q_2 unit = nd.q_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f6_2.Q0(result);
      wh.b_2 syntax = (wh.b_2)this.event;
      OrderDetailsSelector matcher = OrderDetailsSelector.pendingBidMatcher;
      OrderDetailsViewModel viewModel = this.viewModel;
      // pendingBidMatcher accepts only FINDING orders whose bid status is "bid". The action is
      // built from the same event it is dispatched with.
      viewModel.onOrderMatching(syntax, matcher, new BidSelectionLambda(viewModel, syntax, null));
      return nd.q_2.a;
   }
}
