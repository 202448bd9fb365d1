/*
 * Immutable state of the user orders page: an item list that may be null and a LoadingState. copy
 * builds a new state, taking each field whose mask bit is set from the old state instead of from
 * the arguments. equals compares both fields, and hashCode and toString combine both.
 */
package app.userorders;

import c7.f6_2;

import java.util.ArrayList;
import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class UserOrdersPageState {
    public final List items;
    public final LoadingState loadingState;

    public UserOrdersPageState(List items, LoadingState loadingState) {
        f6_2.n("loadingState", loadingState);
        this.items = items;
        this.loadingState = loadingState;
    }

    // Bit 0 of the mask keeps the current items, bit 1 the current loading state.
    public static UserOrdersPageState copy(UserOrdersPageState pageState, ArrayList items, LoadingState loadingState, int mask) {
        // Example: mask 1 with null items keeps the old list and takes the given loading state;
        // mask 3 ignores both arguments and yields a state equal to the old one.
        List newItems = items;
        if((mask & 1) != 0) {
            newItems = pageState.items;
        }
        if((mask & 2) != 0) {
            loadingState = pageState.loadingState;
        }
        pageState.getClass();
        f6_2.n("loadingState", loadingState);
        return new UserOrdersPageState(newItems, loadingState);
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof UserOrdersPageState)) {
            return false;
        }
        if(!f6_2.c(this.items, ((UserOrdersPageState)object).items)) {
            return false;
        }
        return this.loadingState == ((UserOrdersPageState)object).loadingState;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31 on items plus the loading state's hash; a null item list
        // contributes 0.
        return this.loadingState.hashCode() + (this.items == null ? 0 : this.items.hashCode()) * 0x1F;
    }

    @Override
    public final String toString() {
        return "UserOrdersPageState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
