/*
 * Shared two-argument lambda that builds a new ProfileStateHolder on each call. Both CacheRegistry
 * arguments are cast and handed to f6_2.n, and neither feeds into the result.
 */
package routing;

import kotlin.jvm.functions.Function2;

import app.profile.state.ProfileStateHolder;
import app.ticket.cache.CacheRegistry;

import c7.f6_2;

import kotlin.jvm.internal.Lambda;

public final class RoutingCacheFactory extends Lambda implements Function2 {
    public static final RoutingCacheFactory INSTANCE = new RoutingCacheFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheRegistry cache = (CacheRegistry)obj;
        f6_2.n("$this$getCache", cache);
        f6_2.n("it", (CacheRegistry) obj2);
        // A new holder every call, so callers decide what gets cached and reused.
        ProfileStateHolder stateHolder = new ProfileStateHolder();
        return stateHolder;
    }

    public RoutingCacheFactory(int arity) {
        super(arity);
    }
}
