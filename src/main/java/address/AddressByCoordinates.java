/*
 * Holds a city and street pair as an immutable value. Equality, hashing and the text form all use
 * both fields, so two instances with the same pair compare equal.
 */
package address;

import a9.v1_2;

import c7.f6_2;

public final class AddressByCoordinates {
    public final String city;
    public final String street;

    public AddressByCoordinates(String city, String street) {
        this.city = city;
        this.street = street;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressByCoordinates)) {
            return false;
        }
        AddressByCoordinates addressByCoordinates = (AddressByCoordinates)obj;
        if (!f6_2.c(city, addressByCoordinates.city)) {
            return false;
        }
        if (!f6_2.c(street, addressByCoordinates.street)) {
            return false;
        }
       return true;
    }

    public final int hashCode() {
        // Weights the city hash by 31, so swapping the two values changes the result. For example,
        // city "a" (hash 97) and street "b" (hash 98) give 98 + 97·31 = 3105.
        return street.hashCode() + city.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AddressByCoordinatesModel(city=");
        sb.append(city);
        sb.append(", street=");
        return v1_2.m(sb, street, ")");
    }
}
