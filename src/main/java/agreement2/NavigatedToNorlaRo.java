/*
 * NavigationCommand that CompanyTermsViewModel.signAgreement builds from the company, the first
 * unsigned agreement and a NorlaRoInput. equals compares the three fields in that order and
 * returns false at the first difference. hashCode folds the three fields together with the
 * multiplier 31.
 */
package agreement2;

import c7.f6_2;

import ru.zalsavel.feature_agreement_api.presentation.model.NorlaRoInput;
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel;

public final class NavigatedToNorlaRo
implements NavigationCommand {

    public final CompanyModel company;
    public final AgreementModel agreement;
    public final NorlaRoInput norlaRoInput;

    /**
     * Argument order differs from field order: the input comes first, then the company, then the
     * agreement.
     */
    public NavigatedToNorlaRo(NorlaRoInput norlaRoInput, CompanyModel companyModel, AgreementModel agreementModel) {
        f6_2.n("company", companyModel);
        this.company = companyModel;
        this.agreement = agreementModel;
        this.norlaRoInput = norlaRoInput;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToNorlaRo)) {
            return false;
        }
        NavigatedToNorlaRo navigatedToNorlaRo = (NavigatedToNorlaRo)object;
        CompanyModel companyModel = navigatedToNorlaRo.company;
        if (!f6_2.c(this.company, companyModel)) {
            return false;
        }
        if (!f6_2.c(this.agreement, navigatedToNorlaRo.agreement)) {
            return false;
        }
        if (!f6_2.c(this.norlaRoInput, navigatedToNorlaRo.norlaRoInput)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // company is dereferenced and must be non-null. A null agreement or
        // norlaRoInput hashes as 0. Example: hashes 1 and 2 with a null input give
        // (1*31+2)*31+0 = 1023.
        int n = this.company.hashCode();
        int n2 = this.agreement == null ? 0 : this.agreement.hashCode();
        NorlaRoInput norlaRoInput = this.norlaRoInput;
        int n3 = norlaRoInput == null ? 0 : norlaRoInput.hashCode();
        return (n * 31 + n2) * 31 + n3;
    }

    @Override
    public final String toString() {
        // Prints all three fields by string concatenation; a null field prints as null.
        return "NavigatedToNorlaRo(company=" + this.company + ", agreement=" + this.agreement + ", norlaRoInput=" + this.norlaRoInput + ")";
    }
}
