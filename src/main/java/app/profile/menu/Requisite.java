/*
 * A stateless profile menu entry reached through INSTANCE; every Requisite object equals every
 * other and returns the same constant hash code, matching equals.
 */
package app.profile.menu;

public final class Requisite implements ModuleType {
    public static final Requisite INSTANCE = new Requisite();

    @Override
    public String toString() {
        return "Requisite";
    }

    @Override
    public int hashCode() {
        return -1705685359;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Requisite)) {
            return false;
        }
        return true;
    }
}
