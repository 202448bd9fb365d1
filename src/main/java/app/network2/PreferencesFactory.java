/*
 * Creates the settings repository over the settings storage that PushDependencies exposes through
 * a delegated property resolved for the application context. The context comes from ConfigModule's
 * config, so ConfigModule.init() must run first or invoke() throws IllegalStateException.
 */
package app.network2;

import android.content.Context;

import app.lambdas.AppStorage;
import app.pushconfig.VkpnsPushConfig;
import app.settings.SettingsRepository;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesFactory extends Lambda implements Function0 {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory(0);

    public PreferencesFactory(int arity) {
        super(arity);
    }

    @Override // callbacks.Callback
    public final Object invoke() {
        PushDependencies pushDependencies = PushDependencies.INSTANCE;
        VkpnsPushConfig config = ConfigModule.config;
        if (config == null) {
            throw new IllegalStateException("ConfigModule.init() must be called before accessing its members".toString());
        }
        Context applicationContext = config.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "vkpnsPushConfig.application.applicationContext");
        // The INSTANCE reference held above is only null-checked here. The storage itself is read
        // from PushDependencies' static delegate, using the property entry at index 0.
        pushDependencies.getClass();
        return new SettingsRepository(
                (AppStorage) PushDependencies.settingsStorageDelegate.getValue(applicationContext, PushDependencies.$$delegatedProperties[0])
        );
    }
}
