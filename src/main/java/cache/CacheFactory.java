/*
 * Shared two-argument lambda that returns a new ApplicationsViewModel on each call. Its
 * CacheRegistry receiver and second CacheRegistry argument are passed to f6_2.n and otherwise
 * ignored.
 */
package cache;

import kotlin.jvm.functions.Function2;

import app.applications.state.ApplicationsViewModel;
import app.ticket.cache.CacheRegistry;

import c7.f6_2;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory INSTANCE = new CacheFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheRegistry registry = (CacheRegistry) obj;
        f6_2.n("$this$getCache", registry);
        f6_2.n("it", (CacheRegistry) obj2);
        // Creates a fresh instance per call; nothing is held between calls.
        ApplicationsViewModel model = new ApplicationsViewModel();
        return model;
    }

    public CacheFactory(int arity) {
        super(arity);
    }
}
