/*
 * Immutable screen state for the replenishment sources list: the items to show and a LoadingState.
 * Reducers never change an instance; they build a new one with copy, whose bit mask chooses which
 * fields carry over from the old state.
 */
package replenishment2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c7.f6_2;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;
import kotlin.collections.builders.ListBuilder;

public final class ReplenishmentSourcesState {

    @NonNull
    public final List items;

    @NonNull
    public final LoadingState loadingState;

    public ReplenishmentSourcesState(@NonNull List items, @NonNull LoadingState loadingState) {
        f6_2.n("items", items);
        f6_2.n("loadingState", loadingState);
        this.items = items;
        this.loadingState = loadingState;
    }

    /**
     * items are compared with f6_2.c, while loadingState is compared by reference with !=.
     */
    public boolean equals(@Nullable final Object other) {
        if (this != other) {
            if (!(other instanceof ReplenishmentSourcesState)) {
                return false;
            }
            ReplenishmentSourcesState otherState = (ReplenishmentSourcesState) other;
            if (!f6_2.c(this.items, otherState.items)) {
                return false;
            }
            if (this.loadingState != otherState.loadingState) {
                return false;
            }
        }

        return true;
    }

    /**
     * Multiplies the items hash by 31 and adds the loadingState hash, so both fields feed the
     * result.
     */
    public int hashCode() {
        return this.items.hashCode() * 31 + this.loadingState.hashCode();
    }

    public String toString() {
        return "ReplenishmentSourcesState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }

    // Bit 1 of mask keeps the current items, bit 2 keeps the current loading state.
    public static ReplenishmentSourcesState copy(ReplenishmentSourcesState state, List newItems, LoadingState newLoadingState, int mask) {
        // Example: copy(state, null, LOADING, 1) keeps state.items and sets LOADING; copy(state,
        // list, null, 2) takes list and keeps the old loading state. A null argument is only
        // replaced when its bit is set.
        List list = newItems;
        if ((mask & 1) != 0) {
            list = state.items;
        }

        if ((mask & 2) != 0) {
            newLoadingState = state.loadingState;
        }

        f6_2.n("items", list);
        f6_2.n("loadingState", newLoadingState);
        return new ReplenishmentSourcesState(list, newLoadingState);
    }

}
