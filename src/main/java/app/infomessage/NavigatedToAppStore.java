/*
 * Navigation event for opening the app store, carrying no data; one shared INSTANCE is kept, and
 * any two instances compare equal.
 */
package app.infomessage;

public final class NavigatedToAppStore implements app.infomessage.NavigationEvent {
    public static final NavigatedToAppStore INSTANCE = new NavigatedToAppStore();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToAppStore)) {
            return false;
        }
        NavigatedToAppStore navigatedToAppStore = (NavigatedToAppStore) obj;
        return true;
    }

    public int hashCode() {
        // A fixed hash, consistent with every instance being equal.
        return 1555770510;
    }

    public String toString() {
        return "NavigatedToAppStore";
    }
}
