/*
 * Assembles a packages repository from two data sources, one over the application's PackageManager
 * and one over the application context. Both come from ConfigModule's config, and invoke() throws
 * IllegalStateException if ConfigModule has not been initialized. The repository is produced by
 * the PackagesRepository function, not by a constructor.
 */
package app.network2;

import android.content.Context;
import android.content.pm.PackageManager;

import app.pushconfig.VkpnsPushConfig;

import kotlin.jvm.functions.Function0;

import com.vk.push.core.data.repository.PackagesRepositoryImplKt;
import com.vk.push.core.data.source.ContextDataSource;
import com.vk.push.core.data.source.PackageManagerDataSource;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PackagesRepositoryFactory extends Lambda implements Function0 {
    public static final PackagesRepositoryFactory INSTANCE = new PackagesRepositoryFactory(0);

    public PackagesRepositoryFactory(int arity) {
        super(arity);
    }

    @Override // callbacks.Callback
    public final Object invoke() {
        PushDependencies.INSTANCE.getClass();
        VkpnsPushConfig config = ConfigModule.config;
        // A null config means ConfigModule.init() has not run yet; throwing here avoids a null
        // dereference on config.application.
        if (config == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context applicationContext = config.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "vkpnsPushConfig.application.applicationContext");
        PackageManager packageManager = applicationContext.getPackageManager();
        // checkNotNullExpressionValue throws if the platform returns a null PackageManager, so the
        // data source never receives null.
        Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");
        PackageManagerDataSource packageManagerDataSource = new PackageManagerDataSource(packageManager);
        // The config is read and checked again on its own before the context data source is built.
        VkpnsPushConfig config2 = ConfigModule.config;
        if (config2 == null) {
            String message = "ConfigModule.init() must be called before accessing its members".toString();
            throw new IllegalStateException(message);
        }
        Context applicationContext2 = config2.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "vkpnsPushConfig.application.applicationContext");
        return PackagesRepositoryImplKt.PackagesRepository(packageManagerDataSource, new ContextDataSource(applicationContext2));
    }
}
