/*
 * Two-argument Kotlin function object, shared through the single INSTANCE, that takes two
 * CacheRegistry values and builds a fresh ListViewModel.
 */
package cache2;

import kotlin.jvm.functions.Function2;

import app.list.ListViewModel;

import app.ticket.cache.CacheRegistry;

import c7.f6_2;

import kotlin.jvm.internal.Lambda;

public final class CacheFactoryLambda extends Lambda implements Function2 {
    public static final CacheFactoryLambda INSTANCE = new CacheFactoryLambda(2);

    public CacheFactoryLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before use, so a non-CacheRegistry argument throws
        // ClassCastException. Neither is read after the f6_2.n calls, and each call returns a new
        // ListViewModel.
        CacheRegistry getCache = (CacheRegistry) obj;
        CacheRegistry it = (CacheRegistry) obj2;
        f6_2.n("$this$getCache", getCache);
        f6_2.n("it", it);
        return new ListViewModel();
    }
}
