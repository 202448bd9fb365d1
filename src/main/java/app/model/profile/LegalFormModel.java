/*
 * An immutable value for a legal form, made of an id, a title and a self-employed flag. Its
 * equals, hashCode and toString all cover these three fields, so two instances with equal fields
 * behave the same as map keys or in comparisons.
 */
package app.model.profile;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import text.FileNameUtils;

public final class LegalFormModel {
    public final long id;
    public final String title;
    public final boolean isSelfEmployed;

    public LegalFormModel(long id, String title, boolean isSelfEmployed) {
        this.id = id;
        this.title = title;
        this.isSelfEmployed = isSelfEmployed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalFormModel)) {
            return false;
        }
        LegalFormModel that = (LegalFormModel) obj;

        if (this.id != that.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null titles as equal.
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return this.isSelfEmployed == that.isSelfEmployed;
    }

    @Override
    public final int hashCode() {
        // Starts the chain of multiplying by 31. For example, id 5 gives a Long.hashCode of 5, so
        // i is 155.
        int i = Long.hashCode(this.id) * 31;
        int hashCode = HashUtils.combineHash(this.title, i, 31);

        // The flag adds 1231 when true and 1237 when false, with no further multiply.
        return Boolean.hashCode(this.isSelfEmployed) + hashCode;
    }

    @Override
    public final String toString() {
        return FileNameUtils.appendAndBuild(new StringBuilder("LegalFormModel(id=").append(this.id).append(", title=").append(this.title)
                .append(", isSelfEmployed="), this.isSelfEmployed, ")");
    }
}
