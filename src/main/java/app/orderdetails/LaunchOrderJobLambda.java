/*
 * A suspend block run with an Orbit SimpleSyntax that starts a separate coroutine in the view
 * model's viewModelScope to run OrderJobLambda. The block passes that coroutine the syntax, the
 * captured OrderModel and the view model, and stores the resulting Job in the view model's
 * orderJob field. create makes a fresh instance per syntax, and invoke runs it without waiting for
 * the launched job.
 */
package app.orderdetails;

import c7.f6_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.zalsavel.feature_orders_api.domain.model.OrderModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class LaunchOrderJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final OrderDetailsViewModel viewModel;
   public final OrderModel model;

   public LaunchOrderJobLambda(OrderDetailsViewModel viewModel, OrderModel model, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.model = model;
   }

   @Override
   public final Continuation create(Object event, Continuation completion) {
      // The view model and order are shared with the new instance; only the syntax differs between
      // runs.
      LaunchOrderJobLambda lambda = new LaunchOrderJobLambda(this.viewModel, this.model, completion);
      lambda.event = event;
      return lambda;
   }

   @Override
   public final Object invoke(Object syntax, Object completion) {
      // invokeSuspend returns without suspending, so invoke can discard its result and return
      // Unit.
      LaunchOrderJobLambda lambda = (LaunchOrderJobLambda)this.create((SimpleSyntax)syntax, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f6_2.Q0(result);
      SimpleSyntax syntax = (SimpleSyntax)this.event;
      OrderDetailsViewModel viewModel = this.viewModel;
      // launch returns at once, so the order job runs on its own and ends when viewModelScope is
      // cancelled. This assignment only replaces the reference in orderJob; it does not cancel any
      // job stored there before.
      viewModel.orderJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderJobLambda(null, syntax, this.model, viewModel));
      return Unit.INSTANCE;
   }
}
