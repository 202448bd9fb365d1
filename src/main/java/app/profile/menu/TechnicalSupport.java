/*
 * A stateless profile menu entry used through INSTANCE; all TechnicalSupport objects compare equal
 * and share one fixed hash code, so they behave as a single key.
 */
package app.profile.menu;

public final class TechnicalSupport implements ModuleType {
    public static final TechnicalSupport INSTANCE = new TechnicalSupport();

    @Override
    public String toString() {
        return "TechnicalSupport";
    }

    @Override
    public int hashCode() {
        return 824994330;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechnicalSupport)) {
            return false;
        }
        return true;
    }
}
