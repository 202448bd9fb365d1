/*
 * Immutable snapshot of a city and street selection form, with its loading, apply and street-field
 * flags. copy builds a new snapshot field by field, taking each value from an existing state or
 * from its arguments according to a bit mask. equals, hashCode and toString all cover the same
 * five fields, so two snapshots with equal values compare and hash alike.
 */
package app.address.flow;

import a9.FileNameUtils;

import c7.f6_2;

import h.HashUtils;

import pg.CollectionUtils;

public final class LocationSelectionState {

    public final String city;
    public final String street;
    public final boolean loading;
    public final boolean canApply;
    public final boolean streetFieldEnabled;

    /**
     * The constructor takes streetFieldEnabled before canApply, the reverse of the field
     * declarations, so positional calls must follow this order.
     */
    public LocationSelectionState(String city, String street, boolean loading, boolean streetFieldEnabled, boolean canApply) 
    {
        this.city = city;
        this.street = street;
        this.loading = loading;
        this.streetFieldEnabled = streetFieldEnabled;
        this.canApply = canApply;
    }

    // Each set bit of the mask keeps the matching value of the given state instead of the argument.
    public static LocationSelectionState copy(LocationSelectionState state, String city, String street, boolean loading, boolean streetFieldEnabled, boolean canApply, int mask) {
        // The bits are 1 city, 2 street, 4 loading, 8 streetFieldEnabled and 16 canApply. For
        // example, mask 3 keeps the old city and street and takes the three flags from the
        // arguments, while mask 0 uses every argument.
        String newCity = ((mask & 1) != 0) ? state.city : city;
        String newStreet = ((mask & 2) != 0) ? state.street : street;
        boolean newLoading = ((mask & 4) != 0) ? state.loading : loading;
        boolean newStreetFieldEnabled = ((mask & 8) != 0) ? state.streetFieldEnabled : streetFieldEnabled;
        boolean newCanApply = ((mask & 16) != 0) ? state.canApply : canApply;
        state.getClass();
        f6_2.n("city", newCity);
        f6_2.n("street", newStreet);
        return new LocationSelectionState(newCity, newStreet, newLoading, newStreetFieldEnabled, newCanApply);
    }

    @Override
    public final boolean equals(Object other) 
    {
        // Identical references skip the field checks and count as equal; otherwise every field
        // must match, strings through f6_2.c and flags by value.
        if (this != other) 
        {
            if (!(other instanceof LocationSelectionState)) return false;
            LocationSelectionState state = (LocationSelectionState) other;

            if (!f6_2.c(city, state.city)) return false;
            if (!f6_2.c(street, state.street)) return false;
            if (loading != state.loading) return false;
            if (streetFieldEnabled != state.streetFieldEnabled) return false;
            if (canApply != state.canApply) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() 
    {
        // Fields are folded in the same order as in equals with multiplier 31, and canApply is
        // added last without a further multiplication.
        int hash = city.hashCode() * 31;
        hash = HashUtils.combine(street, hash, 31);
        hash = CollectionUtils.combine(loading, hash, 31);
        hash = CollectionUtils.combine(streetFieldEnabled, hash, 31);
        return Boolean.hashCode(canApply) + hash;
    }

    @Override
    public final String toString() {
        return FileNameUtils.finish(new StringBuilder("OrdersLocationSelectionState(city=").append(city).append(", street=").append(street)
                .append(", isLoading=").append(loading).append(", isStreetFieldEnabled=").append(streetFieldEnabled).append(", canApply="), canApply,
                ")");
    }
}
