/*
 * NavigationCommand that carries a CompanyModel. Equality goes through f6_2.c on the company, and
 * the hash is the company's own hash.
 */
package agreement2;

import c7.f6_2;

import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;

public final class NavigatedBackWithResult
implements NavigationCommand {

    public final CompanyModel company;

    public NavigatedBackWithResult(CompanyModel companyModel) {
        f6_2.n("company", companyModel);
        this.company = companyModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedBackWithResult)) {
            return false;
        }
        NavigatedBackWithResult navigatedBackWithResult = (NavigatedBackWithResult)object;
        if (!f6_2.c(this.company, navigatedBackWithResult.company)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // company is dereferenced here, so hashCode throws NullPointerException if a null company
        // was stored.
        return this.company.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedBackWithResult(company=" + this.company + ")";
    }
}
