/*
 * Event value holding one PhoneNumberCountry, with equality, hash and text built from it.
 */
package app.phonecountry;

import ru.zalsavel.component.phone_number_input.model.PhoneNumberCountry;

public final class NavigatedBackWithResult {

    public final PhoneNumberCountry country;

    public NavigatedBackWithResult(PhoneNumberCountry country) {
        this.country = country;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBackWithResult)) {
            return false;
        }
        NavigatedBackWithResult navigatedBackWithResult = (NavigatedBackWithResult) obj;
        // Countries are compared by reference, not by equals, so two events match only when they
        // hold the same country instance.
        return this.country == navigatedBackWithResult.country;
    }

    public final int hashCode() {
        return this.country.hashCode();
    }

    public final String toString() {
        return "NavigatedBackWithResult(country=" + this.country + ')';
    }
}
