/*
 * Immutable screen state holding the company list, the close flag and a LoadingState. It has value
 * equality over all three fields and a copy helper whose bit mask chooses which fields to keep.
 */
package companies2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import utils.CollectionUtils;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class CompaniesState {
    public final List items;
    public final boolean isCloseEnabled;
    public final LoadingState loadingState;

    public CompaniesState(List list, boolean z, LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.items = list;
        this.isCloseEnabled = z;
        this.loadingState = loadingState;
    }

    /**
     * Bit 1 keeps items, bit 2 keeps isCloseEnabled and bit 4 keeps loadingState. A clear bit
     * takes the argument instead, except for isCloseEnabled, which becomes false. Mask 3, for
     * example, keeps the items and the flag and takes the new loadingState.
     */
    public static CompaniesState copy(CompaniesState companiesState, List list, LoadingState loadingState, int i) {
        if ((i & 1) != 0) {
            list = companiesState.items;
        }
        boolean z = (i & 2) != 0 ? companiesState.isCloseEnabled : false;
        if ((i & 4) != 0) {
            loadingState = companiesState.loadingState;
        }
        companiesState.getClass();
        // The list and state that result must both be non-null or these checks throw, so a mask
        // without bit 1 needs a real list.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        return new CompaniesState(list, z, loadingState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompaniesState)) {
            return false;
        }
        CompaniesState companiesState = (CompaniesState) obj;
        List list = companiesState.items;
        if (!Intrinsics.areEqual(items, list)) {
            return false;
        }
        boolean z = companiesState.isCloseEnabled;
        return isCloseEnabled == z && loadingState == companiesState.loadingState;
    }

    @Override
    public final int hashCode() {
        // LoadingState's hash is added to the mixed hash of items and flag, so all three fields
        // that equals compares feed in.
        return loadingState.hashCode() + CollectionUtils.mixHash(isCloseEnabled, items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "CompaniesState(items=" + items + ", isCloseEnabled=" + isCloseEnabled + ", loadingState=" + loadingState + ")";
    }
}
