/*
 * Data-less MoreEvent used via INSTANCE. Any two NavigatedToContacts values compare equal,
 * hashCode returns one constant, and toString gives the plain type name.
 */
package app.loading2;

public final class NavigatedToContacts implements MoreEvent {
    public static final NavigatedToContacts INSTANCE = new NavigatedToContacts();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToContacts)) {
            return false;
        }
        NavigatedToContacts navigatedToContacts = (NavigatedToContacts)other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 146455881;
    }

    @Override
    public final String toString() {
        return "NavigatedToContacts";
    }
}
