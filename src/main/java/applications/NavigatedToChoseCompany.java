/*
 * A stateless RequisiteSuccessState marker with one shared INSTANCE. Any two objects of this class
 * compare equal and return the same fixed hash, which keeps equals and hashCode consistent.
 */
package applications;

public final class NavigatedToChoseCompany implements RequisiteSuccessState {
    public static final NavigatedToChoseCompany INSTANCE = new NavigatedToChoseCompany();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NavigatedToChoseCompany) && true;
    }

    public final int hashCode() {
        return 1395585571;
    }

    public final String toString() {
        return "NavigatedToChoseCompany";
    }
}
