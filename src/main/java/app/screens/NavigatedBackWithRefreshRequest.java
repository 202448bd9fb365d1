/*
 * Stateless navigation event kept as one shared instance; equals accepts any object of this class
 * and hashCode is a fixed constant, so all instances compare equal.
 */
package app.screens;

public final class NavigatedBackWithRefreshRequest implements NavigationEvent {
    public static final NavigatedBackWithRefreshRequest instance = new NavigatedBackWithRefreshRequest();

    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof NavigatedBackWithRefreshRequest;
        }
        return true;
    }

    public int hashCode() {
        return 42334755;
    }

    public String toString() {
        return "NavigatedBackWithRefreshRequest";
    }
}
