/*
 * Location selection action for moving to street selection within a given city. Equality, hashing
 * and text form all derive from the city string.
 */
package app.address.flow;

import strings.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToSelectStreet implements LocationSelectionAction {
    public final String city;

    public NavigatedToSelectStreet(String city) {
        // A null city is rejected here, because hashCode calls city.hashCode() without a check.
        Intrinsics.checkNotNullParameter(city, "city");
        this.city = city;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToSelectStreet)) {
            return false;
        }
        final NavigatedToSelectStreet navigatedToSelectStreet = (NavigatedToSelectStreet)other;
        // Two actions are equal when their city strings are equal. For example, two actions for
        // the same city are equal even if they were created separately.
        return Intrinsics.areEqual((Object)this.city, (Object)navigatedToSelectStreet.city);
    }
    
    @Override
    public final int hashCode() {
        return this.city.hashCode();
    }
    
    @Override
    public final String toString() {
        return FileNameUtils.appendAndBuild(new StringBuilder("NavigatedToSelectStreet(city="), this.city, ")");
    }
}
