/*
 * Stateless PinInputEffect with a shared INSTANCE; every NavigatedToAuth equals every other, and
 * the constant hashCode and fixed toString text follow from that.
 */
package app.lifecycle;

public final class NavigatedToAuth implements PinInputEffect {
    public static final NavigatedToAuth INSTANCE = new NavigatedToAuth();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToAuth)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -205085584;
    }

    public String toString() {
        return "NavigatedToAuth";
    }
}
