/*
 * Base for feature caches that tracks every ReadWriteValue made through createCache in a lazily
 * created list, so that reset can reach each one. Subclass field initializers run after this
 * constructor, so refreshables already exists when they call createCache.
 */
package app.ticket.cache;

import java.util.Iterator;
import java.util.List;

import app.cache3.EmptyListSupplier;
import app.cache3.ReadWriteValue;
import app.cache3.Refreshable;

import lang.LazyValue;

import kotlin.collections.EmptyList;

public abstract class FeatureCacheRegistry implements FeatureCache {
    public final LazyValue refreshables;

    public FeatureCacheRegistry() {
        EmptyListSupplier emptyListSupplier = EmptyListSupplier.INSTANCE;
        this.refreshables = new LazyValue(emptyListSupplier);
    }

    /**
     * Wraps the initial value, registers the wrapper for reset, and returns it to the subclass to
     * keep as a field.
     */
    public final ReadWriteValue createCache(EmptyList emptyLists) {
        ReadWriteValue readWriteValue = new ReadWriteValue(emptyLists);
        ((List) this.refreshables.getValue()).add(readWriteValue);
        return readWriteValue;
    }

    @Override
    public final void reset() {
        Iterator it = ((List) this.refreshables.getValue()).iterator();
        while (it.hasNext()) {
            ((Refreshable) it.next()).reset();
        }
    }
}
