/*
 * Location selection action that carries the address picked by the user, compared by value. It is
 * one of the LocationSelectionAction types, and the address inside it is required.
 */
package app.address.flow;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel;

public final class NavigatedBackWithAddress implements LocationSelectionAction {
    public final ContractorSettingsModel.AddressModel selectedLocation;

    public NavigatedBackWithAddress(ContractorSettingsModel.AddressModel selectedLocation) {
        // selectedLocation must not be null, because hashCode and toString use it without a null
        // check.
        Intrinsics.checkNotNullParameter(selectedLocation, "selectedLocation");
        this.selectedLocation = selectedLocation;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedBackWithAddress)) {
            return false;
        }
        final NavigatedBackWithAddress navigatedBackWithAddress = (NavigatedBackWithAddress)other;
        // Equality and hashing both come from AddressModel, so two actions are equal exactly when
        // their addresses are equal.
        return Intrinsics.areEqual((Object)this.selectedLocation, (Object)navigatedBackWithAddress.selectedLocation);
    }
    
    @Override
    public final int hashCode() {
        return this.selectedLocation.hashCode();
    }
    
    @Override
    public final String toString() {
        return "NavigatedBackWithAddress(selectedLocation=" + this.selectedLocation + ")";
    }
}
