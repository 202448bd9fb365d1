/*
 * Marks a stateless contacts event used as a singleton: any two instances are equal, and the hash
 * and the string are constants.
 */
package contacts;

public final class NavigatedToAppNotFound implements ContactsEvent {
    public static final NavigatedToAppNotFound INSTANCE = new NavigatedToAppNotFound();

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavigatedToAppNotFound) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 1568162643;
    }

    public final String toString() {
        return "NavigatedToAppNotFound";
    }
}
