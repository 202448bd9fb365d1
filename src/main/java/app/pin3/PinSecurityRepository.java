package app.pin3;

import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthDependencies;
import app.auth.events.AuthEventLogger;
import app.ticket.cache.CacheRegistry;
import app.network.ApiCallExecutor;

import push.token.PushTokenManager;

import analytics.AnalyticsApi;

import ru.zalsavel.core.data.security.PinStorage;

/**
 * Holds the auth, pin, cache, analytics and push collaborators. securityStore is read by
 * PinValidationSuspend, which needs it to be a PinValidator.
 */
public final class PinSecurityRepository extends ApiCallExecutor implements PinContract {

    public final AuthDependencies authRepository;
    public final PinStorage securityStore;
    public final CacheRegistry cacheHolder;
    public final AuthEventLogger authAnalytics;
    public final AnalyticsApi analyticsClientManager;
    public final PushTokenManager pushServiceManager;

    public PinSecurityRepository(

        AuthDependencies authRepo, PinStorage pinkman, CacheRegistry cacheHolder,
        AuthEventLogger authAnalytics,
        AnalyticsApi analyticsClientManager,
        PushTokenManager pushServiceManager

    ) {

        // Every dependency is checked before any field is set, so a null argument fails by
        // parameter name and no partial object is built.
        Intrinsics.checkNotNullParameter(authRepo, "authRepo");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        Intrinsics.checkNotNullParameter(authAnalytics, "authAnalytics");
        Intrinsics.checkNotNullParameter(analyticsClientManager, "analyticsClientManager");
        Intrinsics.checkNotNullParameter(pushServiceManager, "pushServiceManager");

        this.authRepository = authRepo;
        this.securityStore = pinkman;
        this.cacheHolder = cacheHolder;
        this.authAnalytics = authAnalytics;
        this.analyticsClientManager = analyticsClientManager;
        this.pushServiceManager = pushServiceManager;

    }
}
