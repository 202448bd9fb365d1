/*
 * Creates the store that keeps the last notification id. invoke() needs ConfigModule to hold a
 * config, takes the application context from it and fetches the id storage through
 * PushDependencies' delegated property. It then gives that storage and an int preferences key to a
 * StoreBuilder, and LastNotificationIdStore is built from the builder.
 */
package app.network2;

import android.content.Context;

import app.lambdas.AppStorage;
import app.prefs.StoreBuilder;
import app.pushconfig.VkpnsPushConfig;
import app.pushdata.LastNotificationIdStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LastNotificationIdStoreFactory extends Lambda implements Function0 {
    public static final LastNotificationIdStoreFactory INSTANCE = new LastNotificationIdStoreFactory(0);

    public LastNotificationIdStoreFactory(int arity) {
        super(arity);
    }

    @Override // callbacks.Callback
    public final Object invoke() {
        PushDependencies.INSTANCE.getClass();
        VkpnsPushConfig config = ConfigModule.config;
        // A null config means ConfigModule.init() has not run, so the factory fails fast with
        // IllegalStateException instead of dereferencing null.
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context applicationContext = config.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "vkpnsPushConfig.application.applicationContext");
        // The id-storage delegate gets the application context and the property entry at index 3
        // of the delegated-property array.
        AppStorage storage = (AppStorage) PushDependencies.idStorageDelegate.getValue(applicationContext, PushDependencies.$$delegatedProperties[3]);
        StoreBuilder storeBuilder = new StoreBuilder();
        storeBuilder.storage = storage;
        storeBuilder.key = androidx.datastore.preferences.core.PreferencesKeys.intKey("last_notification_id_key");
        return new LastNotificationIdStore(storeBuilder);
    }
}
