/*
 * Immutable screen state for the home list: the items shown, the loading state, the selected
 * company info and whether company data is loading. Changes are made through copy, which builds a
 * new instance. equals and hashCode compare all four fields, so two states with the same values
 * are treated as the same.
 */
package app.balance.presentation;

import c7.f6_2;

import java.util.List;

import app.base.CompanyInfo;

import ru.zalsavel.core.presentation.model.LoadingState;
import kotlin.collections.builders.ListBuilder;

public final class HomeState {
    public final List items;
    public final LoadingState loadingState;
    public final CompanyInfo companyInfo;
    public final boolean isCompanyLoading;

    public HomeState(List items, LoadingState loadingState, CompanyInfo companyInfo, boolean isCompanyLoading) {
        f6_2.n("loadingState", loadingState);
        this.items = items;
        this.loadingState = loadingState;
        this.companyInfo = companyInfo;
        this.isCompanyLoading = isCompanyLoading;
    }

    // Each set bit in mask takes the matching field from homeState instead of the argument.
    public static HomeState copy(HomeState homeState, List items, LoadingState loadingState, CompanyInfo companyInfo, boolean isCompanyLoading, int mask) {
        List items2 = items;
        // Example: mask 7 (1|2|4) keeps items, loadingState and companyInfo from homeState and
        // takes only isCompanyLoading from the argument. Mask 13 (1|4|8) takes only loadingState
        // from the argument.
        if ((mask & 1) != 0) {
            items2 = homeState.items;
        }

        if ((mask & 2) != 0) {
            loadingState = homeState.loadingState;
        }

        if ((mask & 4) != 0) {
            companyInfo = homeState.companyInfo;
        }

        if ((mask & 8) != 0) {
            isCompanyLoading = homeState.isCompanyLoading;
        }

        homeState.getClass();
        f6_2.n("items", items2);
        f6_2.n("loadingState", loadingState);
        f6_2.n("companyInfo", companyInfo);
        return new HomeState(items2, loadingState, companyInfo, isCompanyLoading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeState)) {
            return false;
        } else {
            HomeState homeState = (HomeState) other;
            List items = homeState.items;
            if (!f6_2.c(this.items, items)) {
                return false;
            } else {
                // loadingState is compared by reference, so equal states must hold the same
                // LoadingState constant.
                if (loadingState != homeState.loadingState) {
                    return false;
                } else if (!f6_2.c(companyInfo, homeState.companyInfo)) {
                    return false;
                } else {
                    return isCompanyLoading == homeState.isCompanyLoading;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.items.hashCode();
        // Chains the four fields in declaration order with multiplier 31, consistent with equals
        // comparing the same four. items and companyInfo are dereferenced directly, so hashing
        // requires both to be non-null.
        result = (result * 31 + loadingState.hashCode()) * 31 + companyInfo.hashCode();
        return result * 31 + Boolean.hashCode(isCompanyLoading);
    }

    @Override
    public final String toString() {
        return "HomeState(items=" + items + ", loadingState=" + loadingState + ", companyInfo=" + companyInfo + ", isCompanyLoading=" + isCompanyLoading + ")";
    }
}
