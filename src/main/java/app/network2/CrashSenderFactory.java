package app.network2;

import app.crashlog.CrashLogStore;

import callbacks.Callback;

import com.vk.push.core.data.repository.CrashSenderImpl;

import functional.LambdaBase;

/**
 * Builds a crash sender over the lazily created crash log store. It reads no ConfigModule state
 * here.
 */
public final class CrashSenderFactory extends LambdaBase implements Callback {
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
