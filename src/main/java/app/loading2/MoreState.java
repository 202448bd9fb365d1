/*
 * Holds the More screen state: an item list, company info and a loading state. Both copy methods
 * build a new state from a bit mask i, where a set bit keeps the existing field and ignores the
 * argument: bit 1 for items, bit 2 for companyInfo, bit 4 for loadingState. equals, hashCode and
 * toString each use all three fields.
 */
package app.loading2;

import app.base.CompanyInfo;

import c7.f6_2;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class MoreState {
    public final List items;
    public final CompanyInfo companyInfo;
    public final LoadingState loadingState;

    public MoreState(List list, CompanyInfo companyInfo, LoadingState loadingState) {
        // Only loadingState goes through f6_2.n here; items and companyInfo are stored as given.
        f6_2.n("loadingState", loadingState);
        items = list;
        this.companyInfo = companyInfo;
        this.loadingState = loadingState;
    }

    /**
     * Example: mask 6 (2|4) takes the builder as the new items and keeps the current companyInfo
     * and loadingState. Mask 7 copies all three fields, and mask 0 uses every argument.
     */
    public static MoreState copy(MoreState state, ListBuilder builder, CompanyInfo companyInfo, LoadingState loadingState, int i) {
        List items = builder;
        if ((i & 1) != 0) {
            items = state.items;
        }
        if ((i & 2) != 0) {
            companyInfo = state.companyInfo;
        }
        if ((i & 4) != 0) {
            loadingState = state.loadingState;
        }
        // Dereferences state, so a null state fails here even when no mask bit is set.
        state.getClass();
        f6_2.n("items", items);
        f6_2.n("companyInfo", companyInfo);
        f6_2.n("loadingState", loadingState);
        return new MoreState(items, companyInfo, loadingState);
    }

    /**
     * The name the reducers call copy by: the same masks, with a plain list as the new items.
     */
    public static MoreState copy$default(MoreState state, List items, CompanyInfo companyInfo, LoadingState loadingState, int i) {
        return new MoreState((i & 1) != 0 ? state.items : items, (i & 2) != 0 ? state.companyInfo : companyInfo, (i & 4) != 0 ? state.loadingState : loadingState);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoreState)) {
            return false;
        }
        MoreState state = (MoreState)other;
        if (!f6_2.c(this.items, state.items)) {
            return false;
        }
        if (!f6_2.c(companyInfo, state.companyInfo)) {
            return false;
        }
        if (loadingState != state.loadingState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (items·31 + companyInfo)·31 + loadingState, mixing the same fields that equals
        // compares.
        return ((companyInfo.hashCode() + (items.hashCode() * 31)) * 31) + loadingState.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoreState(items=");
        sb.append(items);
        sb.append(", companyInfo=");
        sb.append(companyInfo);
        sb.append(", loadingState=");
        sb.append(loadingState);
        sb.append(")");
        return sb.toString();
    }
}
