/*
 * A stateless profile menu entry used through INSTANCE; any two AppInfo2 objects are equal and
 * share one fixed hash code, which keeps hashing consistent with that equality.
 */
package app.profile.menu;

public final class AppInfo2 implements ModuleType {
    public static final AppInfo2 INSTANCE = new AppInfo2();

    @Override
    public String toString() {
        return "AppInfo";
    }

    @Override
    public int hashCode() {
        return -935321337;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo2)) {
            return false;
        }
        return true;
    }
}
