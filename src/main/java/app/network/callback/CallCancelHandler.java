/*
 * Cancels a stored Retrofit call when invoked, as a one-argument Kotlin function that returns
 * Unit. Every variant cancels the same call in the same way, so the variant only tells instances
 * apart.
 */
package app.network.callback;

import kotlin.Unit;
import retrofit2.Call;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CallCancelHandler extends Lambda implements Function1 {
    /** Selects which of the merged lambda bodies runs. */
    public final int variant;
    public final Call call;

    public CallCancelHandler(Call call, int variant) {
        super(1);
        this.variant = variant;
        this.call = call;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Call call = this.call;
        // The cast runs before the switch, so a non-throwable argument throws ClassCastException
        // and the call is not cancelled; null passes the cast.
        Throwable throwable = (Throwable) value;
        switch (this.variant) {
            case 0:
                call.cancel();
                return unit;
            case 1:
                call.cancel();
                return unit;
            default:
                call.cancel();
                return unit;
        }
    }
}
