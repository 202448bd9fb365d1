/*
 * State of the country search screen: the items to show and the loading state. The view model
 * starts it with an empty list and LOADED.
 */
package app.phonecountry;

import c7.f6_2;

import java.util.List;

import ru.zalsavel.core.presentation.model.LoadingState;

public final class PhoneNumberCountrySearchState {

    public final List items;
    public final LoadingState loadingState;

    public PhoneNumberCountrySearchState(List list, LoadingState loadingState) {
        f6_2.n("loadingState", loadingState);
        this.items = list;
        this.loadingState = loadingState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberCountrySearchState)) {
            return false;
        }
        PhoneNumberCountrySearchState phoneNumberCountrySearchState = (PhoneNumberCountrySearchState) obj;
        if (!f6_2.c(this.items, phoneNumberCountrySearchState.items)) {
            return false;
        }
        return this.loadingState == phoneNumberCountrySearchState.loadingState;
    }

    public final int hashCode() {
        // The hash is 31 times the items hash plus the loadingState hash, covering the same two
        // fields that equals checks.
        return this.loadingState.hashCode() + (this.items.hashCode() * 31);
    }

    public final String toString() {
        return "PhoneNumberCountrySearchState(items=" + this.items + ", loadingState=" + this.loadingState + ')';
    }
}
