/*
 * Immutable value holding a company's title, its service type and whether it can be changed.
 * Equality, hashing and the text form are all built from these three fields.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import strings.FileNameUtils;

public final class CompanyInfo {
    public final boolean canChange;
    public final String serviceType;
    public final String title;

    public CompanyInfo() {
        // The empty default has both strings empty and canChange false.
        this("", "", false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyInfo)) {
            return false;
        }
        CompanyInfo companyInfo = (CompanyInfo) obj;
        if (!Intrinsics.areEqual(this.title, companyInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceType, companyInfo.serviceType)) {
            return false;
        }
        // The strings are compared first and the flag last, and all three must match.
        return this.canChange == companyInfo.canChange;
    }

    public int hashCode() {
        // The flag adds 1231 for true or 1237 for false, the values Boolean.hashCode uses. The
        // title's hash times 31 goes into combine together with the service type.
        return HashUtils.combine(this.serviceType, this.title.hashCode() * 31, 31) + (this.canChange ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CompanyInfo(title=");
        builder.append(this.title);
        builder.append(", serviceType=");
        builder.append(this.serviceType);
        builder.append(", canChange=");
        return FileNameUtils.finish(builder, this.canChange, ")");
    }

    public CompanyInfo(String title, String serviceType, boolean canChange) {
        // A null title or service type throws at construction, so the fields are never null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        this.title = title;
        this.serviceType = serviceType;
        this.canChange = canChange;
    }
}
