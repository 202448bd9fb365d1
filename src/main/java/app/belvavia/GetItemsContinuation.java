package app.belvavia;

/**
 * Holds fetchItems' view model and wh.b_2 across a suspension.
 */
public final
    class GetItemsContinuation extends td.c_2
{
  public BelvaViaViewModel L$0;
  public wh.b_2 L$1;
  public Object result;
  public int label;
  public final BelvaViaViewModel this$0;

  public GetItemsContinuation(
      BelvaViaViewModel belvaViaViewModel,
      rd.e_2 continuation) {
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
