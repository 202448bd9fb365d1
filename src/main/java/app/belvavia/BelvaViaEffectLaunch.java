package app.belvavia;

import c7.f6_2;

/**
 * Two-argument suspend block. Each invoke builds a fresh instance, so calls share no state.
 */
public final
    class BelvaViaEffectLaunch
    extends td.i_2
    implements zd.c_2 {
  public final BelvaViaViewModel this$0;

  public BelvaViaEffectLaunch(
      BelvaViaViewModel belvaViaViewModel,
      rd.e_2 continuation) {
    super(2, continuation);
    this.this$0 = belvaViaViewModel;
  }

  @Override
  public final rd.e_2 create(
      Object obj, rd.e_2 continuation) {
    return new BelvaViaEffectLaunch(this.this$0, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((BelvaViaEffectLaunch)
                create((wh.b_2) obj, (rd.e_2) obj2))
        .invokeSuspend(nd.q_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    f6_2.Q0(obj);
    BelvaViaViewModel belvaViaViewModel = this.this$0;
    belvaViaViewModel.getClass();
    // This only launches ReduceBelvaViaCoroutine and returns at once, without waiting for it to
    // finish.
    com.bumptech.glide.c_2.O(
        belvaViaViewModel,
        new ReduceBelvaViaCoroutine(belvaViaViewModel, null));
    return nd.q_2.a;
  }
}
