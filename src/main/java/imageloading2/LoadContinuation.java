/*
 * Public fields keep the state of a suspended ImageInterceptor.intercept call. On resumption,
 * invokeSuspend records the result, sets label's top bit and re-enters intercept with a null first
 * argument.
 */
package imageloading2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public y3.e_2 request;
    public coil.memory.MemoryCache.Key memoryKey;
    public Object result;
    public int label;
    public final ImageInterceptor owner;

    public LoadContinuation(final ImageInterceptor owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.intercept(null, this);
    }
}
