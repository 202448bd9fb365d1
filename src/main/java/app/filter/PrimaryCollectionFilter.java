/*
 * Predicate, shared as INSTANCE, that accepts a FilterEntry only when its holder's marker is a
 * MarkerWrapper whose wrapped value is a MarkerValue.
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

public final class PrimaryCollectionFilter extends Lambda implements Function1 {
    public static final PrimaryCollectionFilter INSTANCE = new PrimaryCollectionFilter(1);

    public PrimaryCollectionFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        FilterNode it = (FilterEntry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        FilterMarker marker = it.getHolder().getMarker();
        // Narrower than AnyTypedFilter: a bare MarkerValue, or a MarkerWrapper around any other
        // value, gives false.
        if (marker != null && (marker instanceof MarkerWrapper) && ((MarkerWrapper) marker).getValue() instanceof MarkerValue) {
            return true;
        }
        return false;
    }
}
