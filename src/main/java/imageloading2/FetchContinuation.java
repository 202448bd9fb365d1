/*
 * Public fields keep the state of a suspended ImageFetcher.fetch call. On resumption,
 * invokeSuspend records the result, sets label's top bit and re-enters fetch with a null first
 * argument and this continuation.
 */
package imageloading2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public y3.e_2 request;
    public Object data;
    public coil.memory.MemoryCache.Key memoryKey;
    public Object result;
    public final ImageFetcher owner;
    public int label;

    public FetchContinuation(final ImageFetcher owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
