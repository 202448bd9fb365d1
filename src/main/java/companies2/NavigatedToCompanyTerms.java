/*
 * CompaniesAction carrying the CompanyModel whose terms are opened. Two actions are equal when
 * their companies are equal, and the hash is the company's own hash, so equality and hashing
 * follow CompanyModel.
 */
package companies2;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;

public final class NavigatedToCompanyTerms implements CompaniesAction {
    public final CompanyModel company;

    public NavigatedToCompanyTerms(CompanyModel companyModel) {
        // A null company throws here, so company is never null and hashCode needs no null check.
        Intrinsics.checkNotNullParameter(companyModel, "company");
        company = companyModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToCompanyTerms)) {
            return false;
        }
        NavigatedToCompanyTerms navigatedToCompanyTerms = (NavigatedToCompanyTerms) obj;
        if (!Intrinsics.areEqual(company, navigatedToCompanyTerms.company)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return company.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToCompanyTerms(company=" + company + ")";
    }
}
