/*
 * Supplies a new EmptyAnalyticsSender on every invoke(); the shared INSTANCE holds no state, so
 * one object serves all callers.
 */
package app.network2;

import kotlin.jvm.functions.Function0;

import com.vk.push.common.analytics.EmptyAnalyticsSender;

import kotlin.jvm.internal.Lambda;

public final class EmptyAnalyticsSenderFactory extends Lambda implements Function0 {
    public static final EmptyAnalyticsSenderFactory INSTANCE = new EmptyAnalyticsSenderFactory(0);

    @Override // callbacks.Callback
    public final Object invoke() {
        return new EmptyAnalyticsSender();
    }

    public EmptyAnalyticsSenderFactory(int arity) {
        super(arity);
    }
}
