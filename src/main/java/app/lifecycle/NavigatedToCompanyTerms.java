/*
 * PinInputEffect carrying the CompanyModel whose terms are to be shown. Equality, hashing and
 * printing all delegate to that company, so CompanyModel's own equals and hashCode decide when two
 * effects match.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;

public final class NavigatedToCompanyTerms implements PinInputEffect {
    public final CompanyModel company;

    public NavigatedToCompanyTerms(CompanyModel companyModel) {
        // Rejecting null here lets hashCode dereference the company directly.
        Intrinsics.checkNotNullParameter(companyModel, "company");
        this.company = companyModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToCompanyTerms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, ((NavigatedToCompanyTerms) obj).company)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.company.hashCode();
    }

    public final String toString() {
        return "NavigatedToCompanyTerms(company=" + this.company + ")";
    }
}
