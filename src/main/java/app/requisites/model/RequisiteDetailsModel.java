/*
 * Holds the bank details of one payment requisite: the account number, bank identifiers, tax
 * number, the holder's name parts, the bank name and an SBP bank id. Equality compares all eight
 * fields in declaration order and stops at the first difference. hashCode and toString cover the
 * same eight fields in the same order, so objects that are equal hash alike.
 */
package app.requisites.model;

import a9.FileNameUtils;

import c7.f6_2;

import h.HashUtils;

public final class RequisiteDetailsModel {
    public final String accountNumber;
    public final String bik;
    public final String tin;
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final String bankName;
    public final String sbpBankId;

    /**
     * The constructor accepts every value as given, null included, without any checks.
     */
    public RequisiteDetailsModel(String accountNumber, String bik, String tin, String firstName, String lastName, String middleName, String bankName, String sbpBankId) {

        this.accountNumber = accountNumber;
        this.bik = bik;
        this.tin = tin;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.bankName = bankName;
        this.sbpBankId = sbpBankId;
    }



    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequisiteDetailsModel)) return false;
        RequisiteDetailsModel that = (RequisiteDetailsModel) o;
        if (!f6_2.c(accountNumber, that.accountNumber)) return false;
        if (!f6_2.c(bik, that.bik)) return false;
        if (!f6_2.c(tin, that.tin)) return false;
        if (!f6_2.c(firstName, that.firstName)) return false;
        if (!f6_2.c(lastName, that.lastName)) return false;
        if (!f6_2.c(middleName, that.middleName)) return false;
        if (!f6_2.c(bankName, that.bankName)) return false;
        if (!f6_2.c(sbpBankId, that.sbpBankId)) return false;
        return true;
    }

    public int hashCode() {
        // accountNumber is hashed without a null check, so hashCode requires a non-null account
        // number even though the constructor allows null.
        int result = accountNumber.hashCode() * 31;
        // bik adds 0 when null, so an object with a null bik can still be hashed.
        result = (result + (bik == null ? 0 : bik.hashCode())) * 31;
        // tin through bankName are chained with HashUtils.combine, each step with the same
        // multiplier of 31.
        result = HashUtils.combine(tin, result, 31);
        result = HashUtils.combine(firstName, result, 31);
        result = HashUtils.combine(lastName, result, 31);
        result = HashUtils.combine(middleName, result, 31);
        result = HashUtils.combine(bankName, result, 31);
        // The last field is added without a further multiply; a null sbpBankId adds 0.
        return result + (sbpBankId == null ? 0 : sbpBankId.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RequisiteDetailsModel(accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", bik=");
        sb.append(this.bik);
        sb.append(", tin=");
        sb.append(this.tin);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", bankName=");
        sb.append(this.bankName);
        sb.append(", sbpBankId=");
        return FileNameUtils.finishToString(sb, this.sbpBankId, ")");
    }
}
