/*
 * An immutable set of three tax flags with value-based equals, hashCode and toString. ProfileModel
 * keeps one as its tax field and relies on these methods in its own equals and hashCode.
 */
package app.model.profile;

import text.FileNameUtils;

import utils.CollectionUtils;

public final class TaxModel2 {
    public final boolean hasWarning;
    public final boolean hasCompanyAgreesPayTaxes;
    public final boolean hasGrantedPermissionPayTaxes;

    public TaxModel2(
            boolean hasWarning,
            boolean hasCompanyAgreesPayTaxes,
            boolean hasGrantedPermissionPayTaxes
    ) {
        this.hasWarning = hasWarning;
        this.hasCompanyAgreesPayTaxes = hasCompanyAgreesPayTaxes;
        this.hasGrantedPermissionPayTaxes = hasGrantedPermissionPayTaxes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxModel2)) {
            return false;
        }
        TaxModel2 that = (TaxModel2) obj;

        // Two instances are equal only when all three flags match.
        if (this.hasWarning != that.hasWarning) {
            return false;
        }
        if (this.hasCompanyAgreesPayTaxes != that.hasCompanyAgreesPayTaxes) {
            return false;
        }
        return this.hasGrantedPermissionPayTaxes == that.hasGrantedPermissionPayTaxes;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so i is either 38161 or 38347.
        int i = Boolean.hashCode(this.hasWarning) * 31;
        int hashCode = CollectionUtils.combineHash(this.hasCompanyAgreesPayTaxes, i, 31);

        // The last flag is added without another multiply, ending the same way LegalFormModel's
        // hashCode does.
        return Boolean.hashCode(this.hasGrantedPermissionPayTaxes) + hashCode;
    }

    @Override
    public final String toString() {
        // The text begins with "TaxModel(", so that is the label to search for in logs.
        return FileNameUtils.appendAndBuild(new StringBuilder("TaxModel(hasWarning=").append(this.hasWarning).append(", hasCompanyAgreesPayTaxes=")
                .append(this.hasCompanyAgreesPayTaxes).append(", hasGrantedPermissionPayTaxes="), this.hasGrantedPermissionPayTaxes, ")");
    }
}
