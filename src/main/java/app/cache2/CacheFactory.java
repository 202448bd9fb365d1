/*
 * Kotlin two-argument function object, shared as INSTANCE, that checks both CacheRegistry
 * arguments are non-null and then returns a new CacheHolder; the arguments are otherwise ignored,
 * so each call yields a separate holder.
 */
package app.cache2;

import kotlin.jvm.functions.Function2;

import app.ticket.cache.CacheRegistry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function2 {
    /**
     * The 2 given to Lambda is the arity, matching the two-parameter invoke.
     */
    public static final CacheFactory INSTANCE = new CacheFactory(2);

    public CacheFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheRegistry registry = (CacheRegistry) obj;
        CacheRegistry it = (CacheRegistry) obj2;
        Intrinsics.checkNotNullParameter(registry, "$this$getCache");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CacheHolder();
    }
}
