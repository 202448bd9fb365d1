/*
 * Predicate, shared as INSTANCE, over a FilterEntry: it returns true when the entry holder's
 * marker is either a MarkerValue or a MarkerWrapper, and false otherwise, including a null marker.
 */
package app.filter;

import kotlin.jvm.functions.Function1;

import app.types.FilterEntry;
import app.types.FilterNode;

import kotlin.jvm.internal.Intrinsics;

import markers.FilterMarker;
import markers.MarkerWrapper;

import values.MarkerValue;

import kotlin.jvm.internal.Lambda;

public final class AnyTypedFilter extends Lambda implements Function1 {
    public static final AnyTypedFilter INSTANCE = new AnyTypedFilter(1);

    public AnyTypedFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a FilterEntry fails this cast with ClassCastException.
        FilterNode it = (FilterEntry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        FilterMarker marker = it.getHolder().getMarker();
        // A MarkerWrapper passes whatever it wraps; compare PrimaryCollectionFilter, which also
        // checks the wrapped value.
        if (marker != null && ((marker instanceof MarkerValue) || (marker instanceof MarkerWrapper))) {
            return true;
        }
        return false;
    }
}
