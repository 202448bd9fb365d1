/*
 * Immutable state of the requisite form: the rows to show and whether a load is running. The
 * no-argument constructor gives the starting state. copy builds a changed state, with a bit mask
 * choosing which fields keep their current values. equals, hashCode and toString compare and print
 * both fields by value.
 */
package requisite.form;

import c7.f6_2;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public final class TalsaRixState {
    public final List items;
    public final boolean isLoading;

    /** The form before its rows are drawn: no rows, not loading. */
    public TalsaRixState() {
        this(java.util.Collections.emptyList(), false);
    }

    public TalsaRixState(List list, boolean z) {
        f6_2.n("items", list);
        this.items = list;
        this.isLoading = z;
    }

    // Each set bit in the mask keeps the current value of that field
    public static TalsaRixState copy(TalsaRixState talsaRixState, ListBuilder listBuilder, boolean z, int i) {
        // The new list has type ListBuilder, so a list of another List type can only survive
        // through bit 1.
        List list = listBuilder;
        if ((i & 1) != 0) {
            list = talsaRixState.items;
        }
        // Examples: mask 2 takes the new list and keeps isLoading; mask 1 keeps the rows and takes
        // z; mask 3 ignores both new values; mask 0 uses both.
        boolean z2 = z;
        if ((i & 2) != 0) {
            z2 = talsaRixState.isLoading;
        }
        talsaRixState.getClass();
        f6_2.n("items", list);
        return new TalsaRixState(list, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalsaRixState)) {
            return false;
        }
        TalsaRixState other = (TalsaRixState) obj;
        List list = other.items;
        if (!f6_2.c(this.items, list)) {
            return false;
        }
        return this.isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        // The rows hash is multiplied by 31 and Boolean.hashCode added, which is 1231 for true and
        // 1237 for false.
        int hashCode = this.items.hashCode() * 31;
        return Boolean.hashCode(this.isLoading) + hashCode;
    }

    @Override
    public final String toString() {
        return "TalsaRixState(items=" + this.items + ", isLoading=" + this.isLoading + ")";
    }
}
