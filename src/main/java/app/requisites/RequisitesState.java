/*
 * Immutable screen state for the requisites list: the items, a loading state, and flags for the
 * create button and the empty-list hint. copy$default builds a changed copy in which each set mask
 * bit keeps the old field. equals, hashCode and toString cover all four fields, so states with the
 * same values compare equal.
 */
package app.requisites;

import async.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import lists.BuiltList;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class RequisitesState {
    /**
     * Never null; the constructor and copy$default both check it.
     */
    public final List items;
    public final LoadingState loadingState;
    public final boolean shouldShowCreateRequisiteFab;
    public final boolean shouldShowNoItemsHint;

    public RequisitesState(List list, LoadingState loadingState, boolean showFab, boolean showNoItemsHint) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.loadingState = loadingState;
        this.shouldShowCreateRequisiteFab = showFab;
        this.shouldShowNoItemsHint = showNoItemsHint;
    }

    /**
     * Bits 1, 2, 4 and 8 keep items, loadingState, the fab flag and the hint flag. Example: mask
     * 13 (1+4+8) keeps items and both flags and takes only the given loading state.
     */
    public static RequisitesState copy$default(RequisitesState requisitesState, BuiltList builtList, LoadingState loadingState, boolean showFab, boolean showNoItemsHint, int mask) {
        List list = builtList;
        // With bit 1 clear the passed list is used, and a null list then fails the check below.
        if ((mask & 1) != 0) {
            list = requisitesState.items;
        }
        if ((mask & 2) != 0) {
            loadingState = requisitesState.loadingState;
        }
        if ((mask & 4) != 0) {
            showFab = requisitesState.shouldShowCreateRequisiteFab;
        }
        if ((mask & 8) != 0) {
            showNoItemsHint = requisitesState.shouldShowNoItemsHint;
        }
        // Dereferences the source state, so a null source throws NullPointerException even with
        // mask 0.
        requisitesState.getClass();
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new RequisitesState(list, loadingState, showFab, showNoItemsHint);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequisitesState)) {
            return false;
        }
        RequisitesState requisitesState = (RequisitesState) obj;
        if (!Intrinsics.areEqual(this.items, requisitesState.items)) {
            return false;
        }
        // Enum constants, so comparing references matches equals.
        if (this.loadingState != requisitesState.loadingState) {
            return false;
        }
        if (this.shouldShowCreateRequisiteFab != requisitesState.shouldShowCreateRequisiteFab) {
            return false;
        }
        return this.shouldShowNoItemsHint == requisitesState.shouldShowNoItemsHint;
    }

    @Override
    public final int hashCode() {
        // Combines every field that equals compares, so equal states give equal hashes.
        return Boolean.hashCode(this.shouldShowNoItemsHint) + CollectionUtils.combineHash(this.shouldShowCreateRequisiteFab, (this.loadingState.hashCode() + (this.items.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "RequisitesState(items=" + this.items + ", loadingState=" + this.loadingState + ", shouldShowCreateRequisiteFab=" + this.shouldShowCreateRequisiteFab + ", shouldShowNoItemsHint=" + this.shouldShowNoItemsHint + ')';
    }
}
