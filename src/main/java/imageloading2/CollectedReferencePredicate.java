/*
 * Returns true once a WeakBitmapRef's referent has been cleared, so with removeIf it drops
 * collected entries; other item types fail the cast.
 */
package imageloading2;

import c7.f6_2;

import java.util.function.Predicate;

public final class CollectedReferencePredicate implements Predicate {
    @Override
    public final boolean test(final Object item) {
        final WeakBitmapRef ref = (WeakBitmapRef) item;
        f6_2.n("it", ref);
        return ref.reference.get() == null;
    }
}
