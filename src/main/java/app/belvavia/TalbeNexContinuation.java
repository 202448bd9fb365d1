package app.belvavia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds selectTalbeNex's view model across a suspension, together with the result and the
 * resume label.
 */
public final
    class TalbeNexContinuation
    extends ContinuationImpl
{
  public BelvaViaViewModel L$0;
  public Object result;
  public int label;
  public final BelvaViaViewModel this$0;

  public TalbeNexContinuation(
      BelvaViaViewModel belvaViaViewModel,
      Continuation continuation) {
    super(continuation);
    this.this$0 = belvaViaViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the top bit of label tells selectTalbeNex it is resuming with this object.
    this.label |= Integer.MIN_VALUE;
    return BelvaViaViewModel.selectTalbeNex(this.this$0,
                                                    this);
  }
}
