/*
 * Builds a crash sender on demand: each invoke() reads the lazily created crash-log store and the
 * shared logger from PushDependencies and passes both to a new CrashSenderImpl.
 */
package app.network2;

import app.crashlog.CrashLogStore;

import kotlin.jvm.functions.Function0;

import com.vk.push.core.data.repository.CrashSenderImpl;

import kotlin.jvm.internal.Lambda;

public final class CrashSenderFactory extends Lambda implements Function0 {
    public static final CrashSenderFactory INSTANCE = new CrashSenderFactory(0);

    public CrashSenderFactory(int arity) {
        super(arity);
    }

    @Override // callbacks.Callback
    public final Object invoke() {
        PushDependencies.INSTANCE.getClass();
        return new CrashSenderImpl(
                (CrashLogStore) PushDependencies.crashLogLazy.getValue(), PushDependencies.logger
        );
    }
}
