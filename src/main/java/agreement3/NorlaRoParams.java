/*
 * Immutable value holding a company id, an agreement id, an email, a passport number and that
 * passport's issue date. The constructor passes email and passportNumber to f6_2.n before it
 * stores anything. equals, hashCode and toString each use all five fields, so two instances built
 * from the same arguments compare equal and hash alike.
 */
package agreement3;

import c7.f6_2;

import hashing.HashUtils;

import java.time.LocalDate;

import collections.CollectionUtils;

public final class NorlaRoParams {

    public final long agreementId;
    public final long companyId;

    public final String email;

    public final String passportNumber;

    public final LocalDate passportIssueDate;

    /**
     * Parameters come companyId first and agreementId second, the reverse of the field order, so
     * positional callers must follow this signature and not the field list.
     */
    public NorlaRoParams(
            long companyId,
            long agreementId,
            String email,
            String passportNumber,
            LocalDate passportIssueDate
    ) {
        f6_2.n("email", email);
        f6_2.n("passportNumber", passportNumber);
        this.companyId = companyId;
        this.agreementId = agreementId;
        this.email = email;
        this.passportNumber = passportNumber;
        this.passportIssueDate = passportIssueDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This also rejects null, since instanceof is false for null; the class is final, so no
        // subclass can break the symmetry of equals.
        if (!(other instanceof NorlaRoParams)) {
            return false;
        }
        NorlaRoParams that = (NorlaRoParams) other;
        if (this.companyId != that.companyId)
            return false;
        if (this.agreementId != that.agreementId)
            return false;
        if (!f6_2.c(this.email, that.email))
            return false;
        if (!f6_2.c(this.passportNumber, that.passportNumber))
            return false;
        if (!f6_2.c(this.passportIssueDate, that.passportIssueDate))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them. The date is added last, and
        // a null date counts as 0, so hashing never dereferences it.
        int result = Long.hashCode(companyId) * 31;
        result = CollectionUtils.combineLong(agreementId, result, 31);
        result = HashUtils.combineString(email, result, 31);
        result = HashUtils.combineString(passportNumber, result, 31);
        result += passportIssueDate != null ? passportIssueDate.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "NorlaRoParams("
                      + "companyId="
                      + companyId
                      + ", agreementId="
                      + agreementId
                      + ", email="
                      + email
                      + ", passportNumber="
                      + passportNumber
                      + ", passportIssueDate="
                      + passportIssueDate
                      + ")";
    }

}
