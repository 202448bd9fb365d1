package channels;

public final class SuspendingCall extends td.c_2 {
  public zd.a_2 handler;
  public int _flags;
  public Object result;

  public SuspendingCall(rd.e_2 completion) {
    super(completion);
  }

  /**
   * Stores the resumed value first, then sets the sign bit of _flags before re-entering.
   */
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this._flags |= Integer.MIN_VALUE;
    return com.bumptech.glide.c_2.e(null, null, this);
  }
}
