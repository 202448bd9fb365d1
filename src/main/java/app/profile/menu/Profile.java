/*
 * A stateless profile menu entry used through INSTANCE; all Profile objects compare equal and
 * share a single fixed hash code, consistent with that equality.
 */
package app.profile.menu;

public final class Profile implements ModuleType {
    public static final Profile INSTANCE = new Profile();

    @Override
    public String toString() {
        return "Profile";
    }

    @Override
    public int hashCode() {
        return -450473919;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        return true;
    }
}
