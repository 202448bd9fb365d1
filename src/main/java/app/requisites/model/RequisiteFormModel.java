/*
 * Holds the data of a requisite form: the type id, account number, tax number, name parts, bank
 * identifiers and a default flag. The constructor takes a bit mask that resets chosen optional
 * fields to null or false before storing them. Equality, hashing and toString cover all ten
 * fields, including name.
 */
package app.requisites.model;

import a9.FileNameUtils;

import c7.f6_2;

import h.HashUtils;

public final class RequisiteFormModel {
    public final int requisiteTypeId;
    public final String accountNumber;
    public final String tin;
    public final String name;
    public final String lastName;
    public final String firstName;
    public final String middleName;
    public final String bik;
    public final String sbpBankId;
    public final boolean isDefault;

    /**
     * Only bits 4, 16, 32, 64, 128, 256 and 512 are read. For example, mask 516 (4 plus 512)
     * stores a null tin and isDefault false, and keeps every other argument as passed.
     */
    public RequisiteFormModel(int requisiteTypeId, String accountNumber, String tin, String lastName, String firstName, String middleName, String bik, String sbpBankId, boolean isDefault, int mask) {
        f6_2.n("accountNumber", accountNumber);
        // Each bit overrides its own argument only; a cleared bit keeps the value as passed, null
        // included.
        tin = (mask & 4) != 0 ? null : tin;
        lastName = (mask & 16) != 0 ? null : lastName;
        firstName = (mask & 32) != 0 ? null : firstName;
        middleName = (mask & 64) != 0 ? null : middleName;
        bik = (mask & 128) != 0 ? null : bik;
        sbpBankId = (mask & 256) != 0 ? null : sbpBankId;
        isDefault = (mask & 512) != 0 ? false : isDefault;
        this.requisiteTypeId = requisiteTypeId;
        this.accountNumber = accountNumber;
        this.tin = tin;
        // name has no parameter and is always null, so it never tells two instances apart in
        // equals or hashCode.
        this.name = null;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.bik = bik;
        this.sbpBankId = sbpBankId;
        this.isDefault = isDefault;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequisiteFormModel)) return false;

        RequisiteFormModel that = (RequisiteFormModel) o;
        if (requisiteTypeId != that.requisiteTypeId) return false;
        if (!f6_2.c(accountNumber, that.accountNumber)) return false;
        if (!f6_2.c(tin, that.tin)) return false;
        if (!f6_2.c(name, that.name)) return false;
        if (!f6_2.c(lastName, that.lastName)) return false;
        if (!f6_2.c(firstName, that.firstName)) return false;
        if (!f6_2.c(middleName, that.middleName)) return false;
        if (!f6_2.c(bik, that.bik)) return false;
        if (!f6_2.c(sbpBankId, that.sbpBankId)) return false;
        return isDefault == that.isDefault;
    }

    public int hashCode() {
        // Example: the Integer hash of requisiteTypeId, which is the id itself, times 31 starts
        // the chain before accountNumber is combined.
        int result = Integer.hashCode(this.requisiteTypeId) * 31;
        result = HashUtils.combine(this.accountNumber, result, 31);
        // Each nullable field adds 0 when null before the running value is multiplied by 31.
        result = (result + (this.tin == null ? 0 : this.tin.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.middleName == null ? 0 : this.middleName.hashCode())) * 31;
        result = (result + (this.bik == null ? 0 : this.bik.hashCode())) * 31;
        result = (result + (this.sbpBankId == null ? 0 : this.sbpBankId.hashCode())) * 31;

        // isDefault is added last with no multiply, matching the end of the equals chain.
        return Boolean.hashCode(this.isDefault) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RequisiteFormModel(requisiteTypeId=");
        sb.append(this.requisiteTypeId);
        sb.append(", accountNumber=");
        sb.append(this.accountNumber);
        sb.append(", tin=");
        sb.append(this.tin);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", bik=");
        sb.append(this.bik);
        sb.append(", sbpBankId=");
        sb.append(this.sbpBankId);
        sb.append(", isDefault=");
        // The output lists all ten fields in declaration order, ending with isDefault.
        return FileNameUtils.finishToStringBoolean(sb, this.isDefault, ")");
    }
}
