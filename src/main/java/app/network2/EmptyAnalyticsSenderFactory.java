package app.network2;

import callbacks.Callback;

import com.vk.push.common.analytics.EmptyAnalyticsSender;

import functional.LambdaBase;

/**
 * Supplies a fresh EmptyAnalyticsSender on each invoke. It needs no dependencies and makes no
 * config check.
 */
public final class EmptyAnalyticsSenderFactory extends LambdaBase implements Callback {
    public static final EmptyAnalyticsSenderFactory INSTANCE = new EmptyAnalyticsSenderFactory(0);

    @Override // callbacks.Callback
    public final Object invoke() {
        return new EmptyAnalyticsSender();
    }

    public EmptyAnalyticsSenderFactory(int arity) {
        super(arity);
    }
}
