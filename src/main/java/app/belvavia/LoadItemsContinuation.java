package app.belvavia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * Holds loadItems' locals across a suspension.
 */
public final
    class LoadItemsContinuation extends ContinuationImpl
{
  public Object L$0;
  public SimpleSyntax L$1;
  public long J$0;
  public Object result;
  public int label;
  public final BelvaViaViewModel this$0;

  public LoadItemsContinuation(
      BelvaViaViewModel belvaViaViewModel,
      Continuation continuation) {
    super(continuation);
    this.this$0 = belvaViaViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The top bit of label marks a resumed call, so loadItems reads its state here and ignores the
    // null and 0 arguments.
    this.label |= Integer.MIN_VALUE;
    return BelvaViaViewModel.loadItems(this.this$0, null, 0L,
                                         this);
  }
}
