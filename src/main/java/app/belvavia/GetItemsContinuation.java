package app.belvavia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

/**
 * Holds fetchItems' view model and wh.b_2 across a suspension.
 */
public final
    class GetItemsContinuation extends ContinuationImpl
{
  public BelvaViaViewModel L$0;
  public SimpleSyntax L$1;
  public Object result;
  public int label;
  public final BelvaViaViewModel this$0;

  public GetItemsContinuation(
      BelvaViaViewModel belvaViaViewModel,
      Continuation continuation) {
    super(continuation);
    this.this$0 = belvaViaViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The top bit of label marks a resumed call, so the null argument to fetchItems is not used.
    this.label |= Integer.MIN_VALUE;
    return BelvaViaViewModel.fetchItems(this.this$0, null, this);
  }
}
