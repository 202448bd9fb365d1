/*
 * Public fields keep the state of a suspended ImageInterceptor.transform call. On resumption,
 * invokeSuspend stores the value, sets label's top bit and re-enters transform with a null first
 * argument.
 */
package imageloading2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public y3.p_2 result;
    public coil.memory.MemoryCache.Key memoryKey;
    public Object value;
    public int label;
    public final ImageInterceptor owner;

    public ResultContinuation(final ImageInterceptor owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
