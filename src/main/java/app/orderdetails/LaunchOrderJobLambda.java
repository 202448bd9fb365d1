package app.orderdetails;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;

/**
 * On each event, starts a job built from OrderJobLambda, using the captured model and that event.
 */
public final class LaunchOrderJobLambda extends td.i_2 implements zd.c_2 {
   public Object event;
   public final OrderDetailsViewModel viewModel;
   public final OrderModel model;

   public LaunchOrderJobLambda(OrderDetailsViewModel viewModel, OrderModel model, rd.e_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.model = model;
   }

   @Override
   public final rd.e_2 create(Object event, rd.e_2 completion) {
      LaunchOrderJobLambda lambda = new LaunchOrderJobLambda(this.viewModel, this.model, completion);
      lambda.event = event;
      return lambda;
   }

   @Override
   public final Object invoke(Object syntax, Object completion) {
      LaunchOrderJobLambda lambda = (LaunchOrderJobLambda)this.create((wh.b_2)syntax, (rd.e_2)completion);
      nd.q_2 unit = nd.q_2.a;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f6_2.Q0(result);
      wh.b_2 syntax = (wh.b_2)this.event;
      OrderDetailsViewModel viewModel = this.viewModel;
      // orderJob is overwritten on every event, so only the most recently launched job stays
      // referenced here. Earlier jobs are not cancelled by this line.
      viewModel.orderJob = ge.d0_2.H(ge.d0_2.E(viewModel), null, null, new OrderJobLambda(null, syntax, this.model, viewModel), 3);
      return nd.q_2.a;
   }
}
