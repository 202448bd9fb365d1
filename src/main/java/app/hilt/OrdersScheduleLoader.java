/*
 * A coroutine lambda that, given a container provider, starts an orbit intent on a
 * ProfileViewModel running OrdersScheduleRefreshContinuation. invoke makes a fresh instance
 * through create and runs its body once on the calling thread, returning Unit. The provider
 * argument is cast but never stored; only the captured view model is used.
 */
package app.hilt;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContainerProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class OrdersScheduleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ProfileViewModel viewModel;

  public OrdersScheduleLoader(ProfileViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new OrdersScheduleLoader(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object provider, Object continuation) {
    OrdersScheduleLoader loader = (OrdersScheduleLoader) this.create((ContainerProvider) provider, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so its return value is ignored and Unit is returned directly.
    loader.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure.
    ResultKt.throwOnFailure(result);
    ProfileViewModel viewModel = this.viewModel;
    // Throws NullPointerException when the view model is null, before the intent is started.
    viewModel.getClass();
    SimpleSyntaxExtensionsKt.intent(viewModel, new OrdersScheduleRefreshContinuation(viewModel, (Continuation) null));
    return Unit.INSTANCE;
  }
}
