package app.orderdetails;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Same dispatch shape as EventDispatchLambda, but it matches orders whose bid status is
 * "confirmation".
 */
public final class ShowSheetLambda extends td.i_2 implements zd.c_2 {
   public Object event;
   public final OrderDetailsViewModel viewModel;

   public ShowSheetLambda(OrderDetailsViewModel viewModel, rd.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final rd.e_2 create(Object event, rd.e_2 completion) {
      ShowSheetLambda lambda = new ShowSheetLambda(this.viewModel, completion);
      lambda.event = event;
      return lambda;
   }

   @Override
   public final Object invoke(Object syntax, Object completion) {
      ShowSheetLambda lambda = (ShowSheetLambda)this.create((wh.b_2)syntax, (rd.e_2)completion);
      nd.q_2 unit = nd.q_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f6_2.Q0(result);
      wh.b_2 syntax = (wh.b_2)this.event;
      OrderDetailsSelector matcher = OrderDetailsSelector.confirmationMatcher;
      // OrderSuspendNoop discards the order it receives, so a match triggers no extra work from
      // this action.
      OrderSuspendNoop noop = new OrderSuspendNoop(2, null);
      this.viewModel.onOrderMatching(syntax, matcher, noop);
      return nd.q_2.a;
   }
}
