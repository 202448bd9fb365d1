/*
 * Stateless location result for failure; every instance equals every other, so its fixed hash code
 * keeps equals and hashCode consistent.
 */
package app.location;

public final class LocationFailure implements LocationResult {

    public static final LocationFailure INSTANCE = new LocationFailure();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationFailure)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -675936750;
    }

    public String toString() {
        return "Failure";
    }

}
