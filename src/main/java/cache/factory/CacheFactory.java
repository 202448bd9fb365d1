/*
 * Kotlin-style function object that takes two CacheRegistry arguments and returns a new CacheStore
 * on each call. The arguments are only null-checked and never read. INSTANCE is a shared,
 * stateless instance.
 */
package cache.factory;

import kotlin.jvm.functions.Function2;

import app.ticket.cache.CacheRegistry;

import kotlin.jvm.internal.Intrinsics;

import store.CacheStore;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda<CacheStore> implements Function2<CacheRegistry, CacheRegistry, CacheStore> {
    /**
     * The arity passed to Lambda is 2, matching the two parameters of Function2.
     */
    public static final CacheFactory INSTANCE = new CacheFactory(2);

    public CacheFactory(int i) {
        super(i);
    }

    @Override
    public final CacheStore invoke(CacheRegistry cacheRegistry, CacheRegistry it) {
        CacheRegistry cache = cacheRegistry;
        Intrinsics.checkNotNullParameter(cache, "$this$getCache");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CacheStore();
    }
}
