/*
 * A stateless profile menu entry used through INSTANCE; every Contacts object equals every other
 * and returns the same constant hash code.
 */
package app.profile.menu;

public final class Contacts implements ModuleType {
    public static final Contacts INSTANCE = new Contacts();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contacts)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -644977477;
    }

    @Override
    public String toString() {
        return "Contacts";
    }
}
