/*
 * Immutable state of the requisites popup: the item list and a loading state, both required to be
 * non-null, with value-based equals, hashCode and toString.
 */
package obrario;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class ObraRioState {
    public final List items;
    public final LoadingState loadingState;

    public ObraRioState(List list, LoadingState loadingState2) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState2, "loadingState");
        this.items = list;
        this.loadingState = loadingState2;
    }

    /**
     * Bit 0 of the mask keeps the current items and bit 1 keeps the current loading state. For
     * example, mask 1 with LOADING keeps the old items and sets LOADING. With mask 0, a null
     * listBuilder fails the null check.
     */
    public static ObraRioState copy$default(ObraRioState obraRioState, ListBuilder listBuilder, LoadingState loadingState2, int i10) {
        List list = listBuilder;
        if ((i10 & 1) != 0) {
            list = obraRioState.items;
        }
        if ((i10 & 2) != 0) {
            loadingState2 = obraRioState.loadingState;
        }
        obraRioState.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState2, "loadingState");
        return new ObraRioState(list, loadingState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObraRioState)) {
            return false;
        }
        ObraRioState obraRioState = (ObraRioState) obj;
        if (!Intrinsics.areEqual(this.items, obraRioState.items)) {
            return false;
        }
        // The items are compared with equals, but the loading states are compared by reference.
        return this.loadingState == obraRioState.loadingState;
    }

    @Override
    public final int hashCode() {
        // Uses the form items hash times 31 plus the loadingState hash. It draws on the same two
        // fields as equals, so equal states hash alike.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ObraRioState(items=" + this.items + ", loadingState=" + this.loadingState + ')';
    }
}
