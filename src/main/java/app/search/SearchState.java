/*
 * Immutable UI state for a search screen: the result items, the hint for the query field and the
 * loading state. Changes are made by copying through a(), which keeps each field whose mask bit is
 * set, and equality covers all three fields, so holders can compare states by value.
 */
package app.search;

import a9.v1_2;

import c7.f6_2;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;

public final class SearchState {
    public final LoadingState loadingState;
    public final StringResource searchQueryHint;
    public final List items;

    public SearchState(List list, LoadingState loadingState, StringResource stringResource) {
        f6_2.n("searchQueryHint", stringResource);
        f6_2.n("loadingState", loadingState);
        this.items = list;
        this.searchQueryHint = stringResource;
        this.loadingState = loadingState;
    }

    /**
     * Copy helper: bit 1 keeps items, bit 2 keeps searchQueryHint, bit 4 keeps loadingState, and a
     * clear bit takes the argument instead. Example: mask 3 with loadingState ERROR returns the
     * same items and hint with ERROR; mask 7 returns an equal copy whatever arguments are passed.
     */
    public static SearchState a(SearchState searchState, List list, StringResource stringResource, LoadingState loadingState, int mask) {
        if ((mask & 1) != 0) {
            list = searchState.items;
        }
        if ((mask & 2) != 0) {
            stringResource = searchState.searchQueryHint;
        }
        if ((mask & 4) != 0) {
            loadingState = searchState.loadingState;
        }
        searchState.getClass();
        f6_2.n("items", list);
        f6_2.n("searchQueryHint", stringResource);
        f6_2.n("loadingState", loadingState);
        return new SearchState(list, loadingState, stringResource);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchState)) {
            return false;
        }
        SearchState searchState = (SearchState) obj;
        List list = searchState.items;
        if (!f6_2.c(this.items, list)) {
            return false;
        }
        if (!f6_2.c(this.searchQueryHint, searchState.searchQueryHint)) {
            return false;
        }
        // loadingState is compared with ==, so equal states must hold the same LoadingState
        // instance.
        return this.loadingState == searchState.loadingState;
    }

    @Override
    public final int hashCode() {
        return this.loadingState.hashCode() + v1_2.c(this.searchQueryHint, this.items.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SearchState(items=" + this.items + ", searchQueryHint=" + this.searchQueryHint + ", loadingState=" + this.loadingState + ')';
    }
}
