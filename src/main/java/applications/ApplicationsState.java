/*
 * Holds the applications screen state as one immutable value made of company info, item list and
 * loading state. Updates produce new instances through copy$default.
 */
package applications;

import c7.f6_2;

import java.util.List;

import util.CollectionUtils;

import app.base.CompanyInfo;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class ApplicationsState {
    public final CompanyInfo companyInfo;
    public final List items;
    public final LoadingState loadingState;

    public ApplicationsState(List list, CompanyInfo companyInfo, LoadingState loadingState) {
        f6_2.n("loadingState", loadingState);
        this.companyInfo = companyInfo;
        this.items = list;
        this.loadingState = loadingState;
    }

    public static ApplicationsState copy$default(ApplicationsState applicationsState, CompanyInfo companyInfo, List list, LoadingState loadingState, int i) {
        // Each set bit in i keeps the existing field: 1 keeps company info, 2 keeps items and 4
        // keeps the loading state. With i = 5, only the passed list is used and the other two
        // fields come from applicationsState.
        if ((i & 1) != 0) {
            companyInfo = applicationsState.companyInfo;
        }
        if ((i & 2) != 0) {
            list = applicationsState.items;
        }
        if ((i & 4) != 0) {
            loadingState = applicationsState.loadingState;
        }
        // Dereferences the source state, so a null source fails here even when i is 0 and no field
        // was read from it.
        applicationsState.getClass();
        // All three values go through f6_2.n here, while the constructor passes only loadingState
        // through it.
        f6_2.n("companyInfo", companyInfo);
        f6_2.n("items", list);
        f6_2.n("loadingState", loadingState);
        return new ApplicationsState(list, companyInfo, loadingState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationsState)) {
            return false;
        }
        ApplicationsState applicationsState = (ApplicationsState) obj;
        // loadingState is compared by reference, and the other two fields are compared through
        // f6_2.c.
        return f6_2.c(this.companyInfo, applicationsState.companyInfo) && f6_2.c(this.items, applicationsState.items) && this.loadingState == applicationsState.loadingState;
    }

    public final int hashCode() {
        // Dereferences companyInfo and loadingState directly, so both must be non-null before the
        // state is hashed.
        return this.loadingState.hashCode() + CollectionUtils.combineHash(this.items, this.companyInfo.hashCode() * 31, 31);
    }

    public final String toString() {
        return "ApplicationsState(companyInfo=" + this.companyInfo + ", items=" + this.items + ", loadingState=" + this.loadingState + ")";
    }
}
