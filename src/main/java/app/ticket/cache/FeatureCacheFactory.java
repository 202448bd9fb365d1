package app.ticket.cache;

import kotlin.jvm.internal.Lambda;

import checks.Checks;

import functions.TwoArgFunction;

/**
 * Factory passed to getOrCreate; each call yields a new, empty FeatureCacheImpl.
 */
public final class FeatureCacheFactory extends Lambda implements TwoArgFunction {
    public static final FeatureCacheFactory INSTANCE = new FeatureCacheFactory(2);

    public FeatureCacheFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheRegistry cacheRegistry = (CacheRegistry) obj;
        Checks.checkNotNullParameter("$this$getCache", cacheRegistry);
        // Both arguments must be non-null registries; neither is otherwise used.
        Checks.checkNotNullParameter("it", (CacheRegistry) obj2);
        return new FeatureCacheImpl();
    }
}
