/*
 * Creates the push token store around a CrossProcessLock. The lock's storage comes from
 * PushDependencies' lock-storage delegate, resolved for the application context in ConfigModule's
 * config. Without a prior ConfigModule.init(), invoke() throws IllegalStateException.
 */
package app.network2;

import android.content.Context;

import app.crossprocess.CrossProcessLock;
import app.lambdas.AppStorage;
import app.pushconfig.VkpnsPushConfig;
import app.pushdata.PushTokenStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenStoreFactory extends Lambda implements Function0 {
    public static final PushTokenStoreFactory INSTANCE = new PushTokenStoreFactory(0);

    public PushTokenStoreFactory(int arity) {
        super(arity);
    }

    @Override // callbacks.Callback
    public final Object invoke() {
        PushDependencies.INSTANCE.getClass();
        VkpnsPushConfig config = ConfigModule.config;
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context applicationContext = config.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "vkpnsPushConfig.application.applicationContext");
        // The delegate receives the property entry at index 2 of the delegated-property array, and
        // each invoke() makes a new lock and store over the storage it returns.
        return new PushTokenStore(new CrossProcessLock(
                (AppStorage) PushDependencies.lockStorageDelegate.getValue(applicationContext, PushDependencies.$$delegatedProperties[2])
        ));
    }
}
