/*
 * Stateless CompaniesAction kept as one shared instance. Equality is by type alone and hashCode
 * returns a fixed number, so any two instances are equal and hash alike.
 */
package companies2;

public final class CompanySelected implements CompaniesAction {
    public static final CompanySelected INSTANCE = new CompanySelected();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanySelected)) {
            return false;
        }
        CompanySelected companySelected = (CompanySelected) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 98477887;
    }

    @Override
    public final String toString() {
        return "CompanySelected";
    }
}
