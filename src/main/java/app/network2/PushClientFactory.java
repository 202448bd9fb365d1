/*
 * Builds a PushRepository from three parts: a NetworkPushClient made from the application context
 * and the shared logger, the settings repository held by PushDependencies' lazy holder, and the
 * same logger. ConfigModule must be initialized first, or invoke() throws IllegalStateException.
 */
package app.network2;

import android.content.Context;

import app.pushclient.NetworkPushClient;
import app.pushconfig.VkpnsPushConfig;
import app.pushrepo.PushRepository;
import app.settings.SettingsRepository;

import kotlin.jvm.functions.Function0;

import com.vk.push.common.Logger;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PushClientFactory extends Lambda implements Function0 {
    public static final PushClientFactory INSTANCE = new PushClientFactory(0);

    public PushClientFactory(int arity) {
        super(arity);
    }

    @Override // callbacks.Callback
    public final Object invoke() {
        Object companion = PushRepository.INSTANCE;
        PushDependencies.INSTANCE.getClass();
        VkpnsPushConfig config = ConfigModule.config;
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context applicationContext = config.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "vkpnsPushConfig.application.applicationContext");
        Logger logger = PushDependencies.logger;
        // The last NetworkPushClient argument is the fixed value 1, and the settings repository is
        // taken from settingsLazy rather than built here.
        return new PushRepository(
                new NetworkPushClient(applicationContext, logger, 1),
                (SettingsRepository) PushDependencies.settingsLazy.getValue(),
                logger
        );
    }
}
