/*
 * State frame of a suspended call: its fields keep the last result, the resume label, owner and
 * started between resumptions, and each resume stores the result and re-enters
 * SdkHelpers.collectSuspending with this frame.
 */
package app.continuation;

import app.helpers.SdkHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tickets.di.TechSupportDependencies;

public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public TechSupportDependencies owner;
   public boolean started;

   public SuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this continuation as resumed for the suspend call below
      this.label |= Integer.MIN_VALUE;
      return SdkHelpers.collectSuspending(null, false, null, this);
   }
}
