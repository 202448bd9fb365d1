/*
 * Immutable holder for four identity strings, with field-by-field equality, hashing and a readable
 * text form. Only legalForm is null-checked when the object is built. The other three fields may
 * be null, and equals and hashCode handle null in those fields without throwing.
 */
package analytics;

import strings.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

public final class OrganizationIdentity
{
    public final String appType;
    public final String companyId;
    public final String companyType;
    public final String legalForm;
    
    public OrganizationIdentity(final String appType, final String legalForm, final String companyId, final String companyType) {
        // A null legalForm is rejected here, while appType, companyId and companyType are stored
        // as given, null included.
        Intrinsics.checkNotNullParameter(legalForm, "legalForm");
        this.appType = appType;
        this.legalForm = legalForm;
        this.companyId = companyId;
        this.companyType = companyType;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrganizationIdentity)) {
            return false;
        }
        final OrganizationIdentity identity = (OrganizationIdentity)other;
        // Uses null-safe comparison for every field, so two identities that have the same fields
        // null are equal.
        return Intrinsics.areEqual((Object)this.appType, (Object)identity.appType) && Intrinsics.areEqual((Object)this.legalForm, (Object)identity.legalForm) && Intrinsics.areEqual((Object)this.companyId, (Object)identity.companyId) && Intrinsics.areEqual((Object)this.companyType, (Object)identity.companyType);
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in the order appType, legalForm, companyId, companyType through
        // HashUtils.combineHash with factor 31. A null appType or companyType contributes 0, so
        // those two fields may be absent without breaking hashing.
        return (this.companyType == null ? 0 : this.companyType.hashCode()) + HashUtils.combineHash(this.companyId, HashUtils.combineHash(this.legalForm, (this.appType == null ? 0 : this.appType.hashCode()) * 31, 31), 31);
    }
    
    @Override
    public final String toString() {
        // companyType and the closing parenthesis go through FileNameUtils.appendAndBuild, while
        // the first three fields are appended directly, and StringBuilder writes a null there as
        // "null".
        return FileNameUtils.appendAndBuild(new StringBuilder("Identity(appType=").append(this.appType).append(", legalForm=").append(this.legalForm).append(", companyId=").append(this.companyId).append(", companyType="), this.companyType, ")");
    }
}
