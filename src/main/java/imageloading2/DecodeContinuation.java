/*
 * Public fields keep the state of a suspended ImageFetcher.decode call. On resumption,
 * invokeSuspend stores the result, sets the top bit of label and calls decode again with a null
 * first argument and this continuation.
 */
package imageloading2;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public y3.p_2 request;
    public Object data;
    public Bitmap bitmap;
    public coil.memory.MemoryCache.Key key;
    public Object result;
    public final ImageFetcher owner;
    public int label;

    public DecodeContinuation(final ImageFetcher owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // With the sign bit set, label is negative whenever decode is re-entered from here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(null, this);
    }
}
