/*
 * Continuation frame for a suspending call. invokeSuspend stores the resumed value in result, sets
 * the sign bit of _flags while keeping its other bits, and re-enters c_2.e with itself.
 */
package channels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendingCall extends ContinuationImpl {
  public Function0 handler;
  public int _flags;
  public Object result;

  public SuspendingCall(Continuation completion) {
    super(completion);
  }

  public final Object invokeSuspend(Object value) {
    this.result = value;
    this._flags |= Integer.MIN_VALUE;
    return com.bumptech.glide.c_2.e(null, null, this);
  }
}
