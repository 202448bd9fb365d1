/*
 * Creates the local database from the app name in ConfigModule's config, and throws
 * IllegalStateException when ConfigModule has not been initialized.
 */
package app.network2;

import app.pushconfig.VkpnsPushConfig;
import app.pushdata.LocalDatabase;
import app.storeconfig.StoreConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LocalDatabaseFactory extends Lambda implements Function0 {
    public static final LocalDatabaseFactory INSTANCE = new LocalDatabaseFactory(0);

    public LocalDatabaseFactory(int arity) {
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
        // StoreConfig pairs the configured app name with the fixed value 10, and each invoke()
        // builds a new LocalDatabase.
        return new LocalDatabase(new StoreConfig(config.appName, 10));
    }
}
