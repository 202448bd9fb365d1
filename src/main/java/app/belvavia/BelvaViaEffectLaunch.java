package app.belvavia;

import c7.f6_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

/**
 * Two-argument suspend block. Each invoke builds a fresh instance, so calls share no state.
 */
public final
    class BelvaViaEffectLaunch
    extends SuspendLambda
    implements Function2<Object, Object, Object> {
  public final BelvaViaViewModel this$0;

  public BelvaViaEffectLaunch(
      BelvaViaViewModel belvaViaViewModel,
      Continuation continuation) {
    super(2, continuation);
    this.this$0 = belvaViaViewModel;
  }

  @Override
  public final Continuation create(
      Object obj, Continuation continuation) {
    return new BelvaViaEffectLaunch(this.this$0, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((BelvaViaEffectLaunch)
                create((SimpleSyntax) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    f6_2.Q0(obj);
    BelvaViaViewModel belvaViaViewModel = this.this$0;
    belvaViaViewModel.getClass();
    // This only launches ReduceBelvaViaCoroutine and returns at once, without waiting for it to
    // finish.
    SimpleSyntaxExtensionsKt.intent(
        belvaViaViewModel,
        new ReduceBelvaViaCoroutine(belvaViaViewModel, null));
    return Unit.INSTANCE;
  }
}
