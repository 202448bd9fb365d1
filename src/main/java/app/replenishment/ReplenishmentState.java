/*
 * Immutable state of the replenishment screen: the list items, the button's text state and a
 * loading flag, with equality over all three. Both copy helpers build a new state from an old one.
 * Each field comes from the old state when its bit is set in the mask (1 items, 2 buttonState, 4
 * isLoading) and from the argument otherwise.
 */
package app.replenishment;

import a9.v1_2;

import app.items.TextHolder;

import c7.f6_2;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

public final class ReplenishmentState {
    public final TextHolder buttonState;
    public final boolean isLoading;
    public final List items;

    public ReplenishmentState(List items, TextHolder buttonState, boolean z) {
        f6_2.n("items", items);
        f6_2.n("buttonState", buttonState);
        this.items = items;
        this.buttonState = buttonState;
        this.isLoading = z;
    }

    /**
     * For example, mask 5 (1 | 4) keeps the old items and isLoading and takes the new textHolder,
     * so the items argument is ignored and may be null. Mask 0 takes all three arguments.
     */
    public static ReplenishmentState copy(ReplenishmentState replenishmentState, ListBuilder items, TextHolder textHolder, boolean z, int i10) {
        List list = items;
        if ((i10 & 1) != 0) {
            list = replenishmentState.items;
        }
        if ((i10 & 2) != 0) {
            textHolder = replenishmentState.buttonState;
        }
        if ((i10 & 4) != 0) {
            z = replenishmentState.isLoading;
        }
        f6_2.n("items", list);
        f6_2.n("buttonState", textHolder);
        return new ReplenishmentState(list, textHolder, z);
    }

    /** [copy] for any list, under the name Kotlin's copy with defaults has (SelectorFunction calls it); the same mask. */
    public static ReplenishmentState copy$default(ReplenishmentState state, List items, TextHolder buttonState, boolean isLoading, int mask) {
        return new ReplenishmentState((mask & 1) != 0 ? state.items : items, (mask & 2) != 0 ? state.buttonState : buttonState,
                (mask & 4) != 0 ? state.isLoading : isLoading);
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof ReplenishmentState;
        }
        if (!z) {
            return false;
        }
        ReplenishmentState replenishmentState = (ReplenishmentState) obj;
        if (!f6_2.c(this.items, replenishmentState.items)) {
            return false;
        }
        if (!f6_2.c(this.buttonState, replenishmentState.buttonState)) {
            return false;
        }
        if (this.isLoading != replenishmentState.isLoading) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as ((items × 31 + button) × 31) + loading. For example, items hash 1, button
        // hash 2 and true (1231) give 33 × 31 + 1231 = 2254.
        return Boolean.hashCode(this.isLoading) + ((this.buttonState.hashCode() + (this.items.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ReplenishmentState(items=");
        sb2.append(this.items);
        sb2.append(", buttonState=");
        sb2.append(this.buttonState);
        sb2.append(", isLoading=");
        return v1_2.n(sb2, this.isLoading, ")");
    }
}
