/*
 * Shared two-argument function that casts both arguments to CacheRegistry, passes them to f6_2.n
 * and then returns a new LazyStateHolder on every call.
 */
package cache3;

import kotlin.jvm.functions.Function2;

import c7.f6_2;

import app.ticket.cache.CacheRegistry;

import store.LazyStateHolder;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory instance = new CacheFactory(2);

    @Override
    public final Object invoke(Object receiver, Object value) {
        CacheRegistry registry = (CacheRegistry) receiver;
        CacheRegistry it = (CacheRegistry) value;
        f6_2.n("$this$getCache", registry);
        f6_2.n("it", it);
        // Nothing is kept between calls, so two calls give two distinct holders.
        return new LazyStateHolder();
    }

    public CacheFactory(int arity) {
        super(arity);
    }
}
