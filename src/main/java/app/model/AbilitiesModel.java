/*
 * Value object holding two nullable flags, compared field by field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AbilitiesModel {

    public final Boolean showTalbeNexOffer;

    public final Boolean canDelete;

    public AbilitiesModel(Boolean bool, Boolean bool2) {
        this.showTalbeNexOffer = bool;
        this.canDelete = bool2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbilitiesModel)) {
            return false;
        }
        AbilitiesModel abilitiesModel = (AbilitiesModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null flag matches only another null.
        return Intrinsics.areEqual(this.showTalbeNexOffer, abilitiesModel.showTalbeNexOffer) && Intrinsics.areEqual(this.canDelete, abilitiesModel.canDelete);
    }

    public final int hashCode() {
        Boolean bool = this.showTalbeNexOffer;
        // The flags are combined with multiplier 31, using 0 for a null flag. For example, (TRUE,
        // null) gives 1231 * 31 = 38161, and (null, null) gives 0.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.canDelete;
        return iHashCode + (bool2 != null ? bool2.hashCode() : 0);
    }

    public final String toString() {
        return "AbilitiesModel(showTalbeNexOffer=" + this.showTalbeNexOffer + ", canDelete=" + this.canDelete + ")";
    }
}
