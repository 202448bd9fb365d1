/*
 * Stateless CompaniesAction kept as one shared instance. Equality is by type alone and hashCode
 * returns a fixed number, so any two instances are equal and hash alike.
 */
package companies2;

public final class NavigatedBack implements CompaniesAction {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedBack)) {
            return false;
        }
        NavigatedBack navigatedBack = (NavigatedBack) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1623632031;
    }

    @Override
    public final String toString() {
        return "NavigatedBack";
    }
}
