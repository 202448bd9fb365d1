/*
 * Stateless location result for success; all instances compare equal and share one fixed hash
 * code, and toString yields Success.
 */
package app.location;

public final class LocationSuccess implements LocationResult {

    public static final LocationSuccess INSTANCE = new LocationSuccess();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSuccess)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1456532341;
    }

    public String toString() {
        return "Success";
    }

}
