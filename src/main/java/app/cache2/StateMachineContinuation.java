/*
 * Continuation frame for a suspending InputValidator.validate call, keeping its collector, block,
 * latest result and state label between resumptions.
 */
package app.cache2;

import app.cache3.ReadWriteValue;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import validation.InputValidator;

import kotlin.jvm.functions.Function1;

public final class StateMachineContinuation extends ContinuationImpl {
    public ReadWriteValue collector;
    public Function1 block;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Follows the Kotlin convention of flagging a resumed frame in the label's sign bit, then
        // re-enters validate with this frame.
        this.label |= Integer.MIN_VALUE;
        return InputValidator.validate(null, false, null, null, this);
    }

    public StateMachineContinuation(Continuation continuation) {
        super(continuation);
    }
}
