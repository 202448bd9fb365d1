/*
 * PinCreateEvent that carries the CompanyModel whose terms are opened; equality is decided only by
 * that company field.
 */
package pin;

import c7.f6_2;

import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;

public final class NavigatedToCompanyTerms implements PinCreateEvent {
    public final CompanyModel company;

    /**
     * company is passed to f6_2.n before it is stored, and the final field is never reassigned.
     */
    public NavigatedToCompanyTerms(final CompanyModel company) {
        f6_2.n("company", company);
        this.company = company;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NavigatedToCompanyTerms) {
            final NavigatedToCompanyTerms navigatedToCompanyTerms = (NavigatedToCompanyTerms)o;
            if (f6_2.c(this.company, navigatedToCompanyTerms.company)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the company's hash, matching an equals that looks at company alone.
        return this.company.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToCompanyTerms(company=" + this.company + ")";
    }
}
