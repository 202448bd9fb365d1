/*
 * Holds one profile as an immutable value: the id, contact and name fields, a tax identifier, a
 * legal form, tax flags and abilities. The constructor rejects a null firstName, lastName or phone
 * but accepts null for the other reference fields. equals compares all eleven fields one by one,
 * and hashCode folds the same eleven into a chain that multiplies by 31, so the two stay
 * consistent. Any field added here must also be added to equals, hashCode and toString.
 */
package app.model.profile;

import app.model.AbilitiesModel;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import utils.CollectionUtils;

public final class ProfileModel {
    public final long id;
    public final String email;
    public final String firstName;
    public final String tin;
    public final String lastName;
    public final LegalFormModel legalForm;
    public final String middleName;
    public final String phone;
    public final boolean needConfirmDocuments;
    public final TaxModel2 tax;
    public final AbilitiesModel abilities;

    public ProfileModel(
            long id,
            String email,
            String firstName,
            String tin,
            String lastName,
            LegalFormModel legalForm,
            String middleName,
            String phone,
            boolean needConfirmDocuments,
            TaxModel2 tax,
            AbilitiesModel abilities
    ) {
        // These checks run before any field is assigned, so a null name or phone throws and no
        // partly built object is returned.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.tin = tin;
        this.lastName = lastName;
        this.legalForm = legalForm;
        this.middleName = middleName;
        this.phone = phone;
        this.needConfirmDocuments = needConfirmDocuments;
        this.tax = tax;
        this.abilities = abilities;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileModel)) {
            return false;
        }
        ProfileModel that = (ProfileModel) obj;

        // The primitive id is checked first, so objects with different ids are rejected before any
        // string comparison.
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tin, that.tin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
            return false;
        }
        // Nested models are compared through their own equals, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.legalForm, that.legalForm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, that.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, that.phone)) {
            return false;
        }
        if (this.needConfirmDocuments != that.needConfirmDocuments) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tax, that.tax)) {
            return false;
        }
        return Intrinsics.areEqual(this.abilities, that.abilities);
    }

    @Override
    public final int hashCode() {
        // Example: id 1 gives a Long.hashCode of 1, so i is 31. Each later step adds one field's
        // hash and multiplies the total by 31.
        int i = Long.hashCode(this.id) * 31;
        int hashCode = HashUtils.combineHash(this.email, i, 31);
        int hashCode2 = HashUtils.combineHash(this.firstName, hashCode, 31);
        String str = this.tin;
        // tin may be null, in which case it adds 0 rather than calling hashCode.
        int i2 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode3 = HashUtils.combineHash(this.lastName, i2, 31);
        // A null legalForm adds 0 instead of failing.
        int i3 = ((this.legalForm == null ? 0 : this.legalForm.hashCode()) + hashCode3) * 31;
        int hashCode4 = HashUtils.combineHash(this.middleName, i3, 31);
        int hashCode5 = HashUtils.combineHash(this.phone, hashCode4, 31);
        // The boolean joins the chain through CollectionUtils.combineHash, the same helper
        // TaxModel2 uses for its middle flag.
        int hashCode6 = CollectionUtils.combineHash(this.needConfirmDocuments, hashCode5, 31);
        TaxModel2 taxModel = this.tax;
        int i4 = (hashCode6 + (taxModel == null ? 0 : taxModel.hashCode())) * 31;
        AbilitiesModel abilitiesModel = this.abilities;

        // The last field is added without a final multiply by 31, and a null abilities adds 0.
        return i4 + (abilitiesModel != null ? abilitiesModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as the text "null", and nested models use their
        // own toString.
        return "ProfileModel(id=" + this.id + ", email=" + this.email + ", firstName=" + this.firstName + ", tin=" + this.tin + ", lastName=" + this.lastName + ", legalForm=" + this.legalForm + ", middleName=" + this.middleName + ", phone=" + this.phone + ", needConfirmDocuments=" + this.needConfirmDocuments + ", tax=" + this.tax + ", abilities=" + this.abilities + ")";
    }
}
