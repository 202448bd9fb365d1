/*
 * The creation block for TelriVelViewModel's container. invoke builds a fresh coroutine for the
 * view model and runs invokeSuspend synchronously with Unit. That step posts one intent built from
 * SetLoadingStateLambda with LoadingState.LOADING. It never suspends and returns Unit.
 */
package app.telrivel;

import app.context.ContainerProvider;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ru.zalsavel.core.presentation.model.LoadingState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class LoadTelriVelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final TelriVelViewModel viewModel;

  public LoadTelriVelCoroutine(TelriVelViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    LoadTelriVelCoroutine coroutine = new LoadTelriVelCoroutine(viewModel, completion);
    return coroutine;
  }

  @Override
  public final Object invoke(Object value, Object value2) {
    LoadTelriVelCoroutine coroutine = (LoadTelriVelCoroutine) create((ContainerProvider) value, (Continuation) value2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result passed in is rethrown here, before any intent is posted.
    ResultKt.throwOnFailure(value);
    LoadingState state = LoadingState.LOADING;
    TelriVelViewModel viewModel = this.viewModel;
    // A null viewModel throws NullPointerException here, so no intent is posted for it.
    viewModel.getClass();
    SimpleSyntaxExtensionsKt.intent(viewModel, new SetLoadingStateLambda(viewModel, state, null));
    return Unit.INSTANCE;
  }
}
