/*
 * A stateless profile menu entry used through INSTANCE; every LegalForm object equals every other
 * and returns one constant hash code, consistent with equals.
 */
package app.profile.menu;

public final class LegalForm implements ModuleType {
    public static final LegalForm INSTANCE = new LegalForm();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalForm)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        return -307142731;
    }

    @Override
    public String toString() {
        return "LegalForm";
    }
}
