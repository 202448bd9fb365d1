package cache3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.ticket.cache.CacheRegistry;

import store.LazyStateHolder;

import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory. Both arguments must be CacheRegistry instances, and every call returns a
 * new LazyStateHolder.
 */
public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory instance = new CacheFactory(2);

    @Override
    public final Object invoke(Object receiver, Object value) {
        CacheRegistry registry = (CacheRegistry) receiver;
        CacheRegistry it = (CacheRegistry) value;
        Intrinsics.checkNotNullParameter(registry, "$this$getCache");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LazyStateHolder();
    }

    public CacheFactory(int arity) {
        super(arity);
    }
}
