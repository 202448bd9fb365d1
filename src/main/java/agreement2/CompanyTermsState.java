/*
 * Immutable screen state that holds the agreement items and a LoadingState; the constructor
 * derives isRefreshing from the loading state. copy builds a new state, taking each field from its
 * argument or from the old state according to a bit mask. equals and hashCode cover items and
 * loadingState only.
 */
package agreement2;

import c7.f6_2;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;
import kotlin.collections.builders.ListBuilder;

public final class CompanyTermsState {

    public final List items;
    public final LoadingState loadingState;

    public CompanyTermsState(List items, LoadingState loadingState) {
        f6_2.n("loadingState", loadingState);
        this.items = items;
        this.loadingState = loadingState;
        this.isRefreshing = loadingState == LoadingState.REFRESHING;
    }

    /** The refresh spinner shows while the documents load again after a pull. */
    public final boolean isRefreshing;

    /**
     * Bit 1 of n keeps the old items and bit 2 keeps the old loadingState. For example, n = 3
     * copies both fields, n = 1 replaces only loadingState, and n = 0 takes both arguments.
     */
    public static CompanyTermsState copy(CompanyTermsState companyTermsState, ListBuilder listBuilder, LoadingState loadingState, int n) {
        List list = listBuilder;
        if ((n & 1) != 0) {
            list = companyTermsState.items;
        }
        if ((n & 2) != 0) {
            loadingState = companyTermsState.loadingState;
        }
        companyTermsState.getClass();
        f6_2.n("items", list);
        f6_2.n("loadingState", loadingState);
        return new CompanyTermsState(list, loadingState);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CompanyTermsState)) {
            return false;
        }
        object = (CompanyTermsState)object;
        List list = ((CompanyTermsState)object).items;
        if (!f6_2.c(this.items, list)) {
            return false;
        }
        if (this.loadingState != ((CompanyTermsState)object).loadingState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // items is dereferenced here, so a state built with null items fails in hashCode.
        // isRefreshing is left out because it follows from loadingState.
        int n = this.items.hashCode();
        int n2 = this.loadingState.hashCode();
        return n * 31 + n2;
    }

    @Override
    public final String toString() {
        return "CompanyTermsState(items=" + this.items + ", loadingState=" + (Object)this.loadingState + ")";
    }
}
