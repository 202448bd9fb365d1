package cache;

import kotlin.jvm.functions.Function2;

import app.applications.state.ApplicationsViewModel;
import app.ticket.cache.CacheRegistry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory, matching arity 2. Both arguments are cast to CacheRegistry and then
 * ignored; each call returns a new ApplicationsViewModel.
 */
public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory INSTANCE = new CacheFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheRegistry registry = (CacheRegistry) obj;
        Intrinsics.checkNotNullParameter(registry, "$this$getCache");
        Intrinsics.checkNotNullParameter((CacheRegistry) obj2, "it");
        ApplicationsViewModel model = new ApplicationsViewModel();
        return model;
    }

    public CacheFactory(int arity) {
        super(arity);
    }
}
