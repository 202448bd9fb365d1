/*
 * Kotlin two-argument function object that casts both arguments to CacheRegistry, hands each with
 * its name to f6_2.n, and returns a new ItemCacheHolder on every call.
 */
package app.cache;

import app.ticket.cache.CacheRegistry;

import c7.f6_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ItemCacheFactory extends Lambda implements Function2 {

    /**
     * Shared instance; the 2 is the arity passed to Lambda.
     */
    public static final ItemCacheFactory FACTORY = new ItemCacheFactory(2);

    @Override
    public final Object invoke(Object receiver, Object argument) {
        CacheRegistry $this$getCache = (CacheRegistry) receiver;
        CacheRegistry it = (CacheRegistry) argument;
        f6_2.n("$this$getCache", $this$getCache);
        f6_2.n("it", it);

        return new ItemCacheHolder();
    }

    public ItemCacheFactory(int arity) {
        super(arity);
    }
}
