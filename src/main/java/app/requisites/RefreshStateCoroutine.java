/*
 * A coroutine lambda that starts an orbit intent on a RequisitesViewModel to set its loading state
 * to REFRESHING. invoke builds a fresh instance through create and runs the body once on the
 * calling thread. The provider argument is only cast, not kept. In RequisitesFragmentHandler,
 * REFRESHING shows the swipe-refresh spinner rather than the full progress overlay.
 */
package app.requisites;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.context.ContainerProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ru.zalsavel.core.presentation.model.LoadingState;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class RefreshStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final RequisitesViewModel viewModel;

  public RefreshStateCoroutine(RequisitesViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new RefreshStateCoroutine(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object provider, Object continuation) {
    RefreshStateCoroutine coroutine = (RefreshStateCoroutine) this.create((ContainerProvider) provider, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // The body never suspends, so Unit is returned without checking for a suspension marker.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure.
    ResultKt.throwOnFailure(result);
    LoadingState state = LoadingState.REFRESHING;
    RequisitesViewModel viewModel = this.viewModel;
    viewModel.getClass();
    // The intent is launched and this call returns without waiting for the state change.
    SimpleSyntaxExtensionsKt.intent(viewModel, new SetLoadingStateContinuation(viewModel, state, (Continuation) null));
    return Unit.INSTANCE;
  }
}
