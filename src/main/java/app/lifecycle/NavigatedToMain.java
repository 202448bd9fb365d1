/*
 * Stateless PinInputEffect reached through INSTANCE; equals accepts any NavigatedToMain and
 * hashCode returns a fixed constant, so all instances behave as one value.
 */
package app.lifecycle;

public final class NavigatedToMain implements PinInputEffect {
    public static final NavigatedToMain INSTANCE = new NavigatedToMain();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToMain)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -204747647;
    }

    public String toString() {
        return "NavigatedToMain";
    }
}
