/*
 * Snapshot of the news screen with final fields: the item list, the loading state, and two flags
 * for the read button and the empty hint. New states come from copy(), which takes each value
 * either from an existing state or from the arguments. equals and hashCode cover all four values,
 * so a state rebuilt with the same values compares equal.
 */
package news.presentation;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import hashing.CollectionUtils;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class NewsState {
    public final List items;
    public final LoadingState loadingState;
    public final boolean isReadButtonEnabled;
    public final boolean shouldShowEmptyNewsHint;

    public NewsState(List items, LoadingState loadingState, boolean isReadButtonEnabled, boolean shouldShowEmptyNewsHint) {
        // Only loadingState is checked here. items is accepted as given, although copy() rejects a
        // null list.
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = items;
        this.loadingState = loadingState;
        this.isReadButtonEnabled = isReadButtonEnabled;
        this.shouldShowEmptyNewsHint = shouldShowEmptyNewsHint;
    }

    // Bits of mask select which values are taken over from newsState.
    public static NewsState copy(NewsState newsState, ArrayList items, LoadingState loadingState, boolean isReadButtonEnabled, boolean shouldShowEmptyNewsHint, int mask) {
        // Example: mask 13 is 1 + 4 + 8, so items, isReadButtonEnabled and shouldShowEmptyNewsHint
        // come from newsState. Only the passed loadingState is used, and the other arguments are
        // ignored.
        List newItems = items;
        if ((mask & 1) != 0) {
            newItems = newsState.items;
        }
        if ((mask & 2) != 0) {
            loadingState = newsState.loadingState;
        }
        if ((mask & 4) != 0) {
            isReadButtonEnabled = newsState.isReadButtonEnabled;
        }
        if ((mask & 8) != 0) {
            shouldShowEmptyNewsHint = newsState.shouldShowEmptyNewsHint;
        }
        newsState.getClass();
        // If bit 1 is clear, the passed items are used, so a null list throws NullPointerException
        // here.
        Intrinsics.checkNotNullParameter(newItems, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new NewsState(newItems, loadingState, isReadButtonEnabled, shouldShowEmptyNewsHint);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsState)) {
            return false;
        }

        NewsState epochs = (NewsState) other;
        List collections = epochs.items;

        if (!Intrinsics.areEqual(this.items, collections)) {
            return false;
        }
        // loadingState is compared with != by reference, while items uses areEqual.
        if (this.loadingState != epochs.loadingState) {
            return false;
        }
        if (this.isReadButtonEnabled != epochs.isReadButtonEnabled) {
            return false;
        }
        if (this.shouldShowEmptyNewsHint != epochs.shouldShowEmptyNewsHint) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // items and then loadingState are folded in with the factor 31 before the two flags are
        // mixed in. These are the same four fields that equals compares.
        int hashCode = (this.loadingState.hashCode() + (this.items.hashCode() * 31)) * 31;
        return Boolean.hashCode(this.shouldShowEmptyNewsHint) + CollectionUtils.combineHash(this.isReadButtonEnabled, hashCode, 31);
    }

    public String toString() {
        return "NewsState(items=" + this.items + ", loadingState=" + this.loadingState + ", isReadButtonEnabled=" + this.isReadButtonEnabled + ", shouldShowEmptyNewsHint=" + this.shouldShowEmptyNewsHint + ")";
    }
}
