package cache.factory;

import kotlin.jvm.internal.Lambda;

import app.ticket.cache.CacheRegistry;

import kotlin.jvm.internal.Intrinsics;

import store.CacheStore;

import functions.PairFunction;

public final class CacheFactory extends Lambda implements PairFunction<CacheRegistry, CacheRegistry, CacheStore> {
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
