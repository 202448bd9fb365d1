package app.belvavia;

/**
 * Holds loadItems' locals across a suspension.
 */
public final
    class LoadItemsContinuation extends td.c_2
{
  public Object L$0;
  public wh.b_2 L$1;
  public long J$0;
  public Object result;
  public int label;
  public final BelvaViaViewModel this$0;

  public LoadItemsContinuation(
      BelvaViaViewModel belvaViaViewModel,
      rd.e_2 continuation) {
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
