/*
 * Each invoke() builds a PushConfig from ConfigModule's config, which holds the application
 * context and project id, together with the shared logger. It wraps that PushConfig in a
 * TokenRepositoryImpl with two backoff policies and the same logger, then returns a NetworkClient
 * around the repository.
 */
package app.network2;

import android.content.Context;

import app.config.PushConfig;
import app.pushconfig.BackoffPolicy;
import app.pushdata.NetworkClient;
import app.token.TokenRepositoryImpl;

import kotlin.jvm.functions.Function0;

import com.vk.push.common.Logger;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkClientFactory extends Lambda implements Function0 {
    public static final NetworkClientFactory INSTANCE = new NetworkClientFactory(0);

    public NetworkClientFactory(int arity) {
        super(arity);
    }

    @Override // callbacks.Callback
    public final Object invoke() {
        PushDependencies.INSTANCE.getClass();
        Logger logger = PushDependencies.logger;
        PushConfig pushConfig;
        // The two branches differ only in the last PushConfig argument: it is 1 when the config's
        // debug flag is set and 0 otherwise.
        if (ConfigModule.requireConfig().debug) {
            Context applicationContext = ConfigModule.requireConfig().application.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "vkpnsPushConfig.application.applicationContext");
            pushConfig = new PushConfig(applicationContext, ConfigModule.requireConfig().projectId, logger, 1);
        } else {
            Context applicationContext2 = ConfigModule.requireConfig().application.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "vkpnsPushConfig.application.applicationContext");
            pushConfig = new PushConfig(applicationContext2, ConfigModule.requireConfig().projectId, logger, 0);
        }
        // The two BackoffPolicy instances take 4 and 5 as their first arguments and null as their
        // second, and each call creates new ones.
        return new NetworkClient(
                new TokenRepositoryImpl(pushConfig, new BackoffPolicy(4, null), new BackoffPolicy(5, null), logger)
        );
    }
}
