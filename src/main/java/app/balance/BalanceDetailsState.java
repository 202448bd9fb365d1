/*
 * Immutable state of the balance details screen: the rows to display and the loading status, both
 * required. It compares by value over both fields. copy$default makes modified copies, and the
 * bits of its mask choose which fields keep their current values.
 */
package app.balance;

import c7.f6_2;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;
import kotlin.collections.builders.ListBuilder;

public final class BalanceDetailsState {
    public final List items;
    public final LoadingState loadingState;

    public BalanceDetailsState(List list, LoadingState loadingState) {
        f6_2.n("items", list);
        f6_2.n("loadingState", loadingState);
        this.items = list;
        this.loadingState = loadingState;
    }

    /**
     * Mask bit 1 keeps the current items and bit 2 keeps the current loading state. For example,
     * mask 1 with LOADING gives the old items plus LOADING, while mask 2 with a new list keeps the
     * old status.
     */
    public static BalanceDetailsState copy$default(BalanceDetailsState balanceDetailsState, List listBuilder, LoadingState loadingState2, int i) {
        List list = listBuilder;
        if ((i & 1) != 0) {
            list = balanceDetailsState.items;
        }
        LoadingState loadingState3 = (i & 2) != 0 ? balanceDetailsState.loadingState : loadingState2;
        balanceDetailsState.getClass();
        f6_2.n("items", list);
        f6_2.n("loadingState", loadingState3);
        return new BalanceDetailsState(list, loadingState3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceDetailsState)) {
            return false;
        }
        BalanceDetailsState balanceDetailsState = (BalanceDetailsState) obj;
        return f6_2.c(this.items, balanceDetailsState.items) && this.loadingState == balanceDetailsState.loadingState;
    }

    public final int hashCode() {
        // Combines the items hash times 31 with the loading state hash, over the same two fields
        // that equals compares.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "BalanceDetailsState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
