/*
 * Factory for getOrCreate that ignores its two CacheRegistry arguments apart from null checks and
 * returns a new FeatureCacheImpl on each call. INSTANCE is built with arity 2 to match Function2.
 */
package app.ticket.cache;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class FeatureCacheFactory extends Lambda implements Function2 {
    public static final FeatureCacheFactory INSTANCE = new FeatureCacheFactory(2);

    public FeatureCacheFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheRegistry cacheRegistry = (CacheRegistry) obj;
        Intrinsics.checkNotNullParameter(cacheRegistry, "$this$getCache");
        Intrinsics.checkNotNullParameter((CacheRegistry) obj2, "it");
        return new FeatureCacheImpl();
    }
}
