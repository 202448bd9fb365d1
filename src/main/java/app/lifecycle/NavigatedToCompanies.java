/*
 * Data-free PinInputEffect used through the shared INSTANCE; any two instances are equal, and the
 * fixed hashCode keeps that consistent with equals in hashed collections.
 */
package app.lifecycle;

public final class NavigatedToCompanies implements PinInputEffect {
    public static final NavigatedToCompanies INSTANCE = new NavigatedToCompanies();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToCompanies)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1812338707;
    }

    public String toString() {
        return "NavigatedToCompanies";
    }
}
