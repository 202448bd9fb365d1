/*
 * Bundles a requisites response: the saved requisites, the allowed types, the abilities to create
 * and to edit, and the card-data widget settings. Equality compares the five parts in order and
 * stops at the first difference. hashCode and toString use the same parts in the same order.
 */
package app.requisites.model;

import c7.f6_2;

import java.util.List;

import pg.CollectionUtils;

public final class RequisitesWrapperModel {
    public final List<RequisiteModel> requisites;
    public final List allowedTypes;
    public final AbilityModel creationAbility;
    public final AbilityModel editingAbility;
    public final PciDssModel pciDss;

    /**
     * No argument is checked, but hashCode below reads requisites, both abilities and pciDss
     * directly, so they must be non-null before the object is hashed.
     */
    public RequisitesWrapperModel(
            List requisites,
            List allowedTypes,
            AbilityModel creationAbility,
            AbilityModel editingAbility,
            PciDssModel pciDss
    ) {
        this.requisites = requisites;
        this.allowedTypes = allowedTypes;
        this.creationAbility = creationAbility;
        this.editingAbility = editingAbility;
        this.pciDss = pciDss;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequisitesWrapperModel)) return false;

        RequisitesWrapperModel that = (RequisitesWrapperModel) o;
        if (!f6_2.c(requisites, that.requisites)) return false;
        if (!f6_2.c(allowedTypes, that.allowedTypes)) return false;
        if (!f6_2.c(creationAbility, that.creationAbility)) return false;
        if (!f6_2.c(editingAbility, that.editingAbility)) return false;
        return f6_2.c(pciDss, that.pciDss);
    }

    public int hashCode() {
        int result = this.requisites.hashCode() * 31;
        // allowedTypes is folded in through CollectionUtils.hashList, with the same multiplier of
        // 31 as the other steps.
        result = CollectionUtils.hashList(this.allowedTypes, result, 31);
        result = (this.creationAbility.hashCode() + result) * 31;
        result = (this.editingAbility.hashCode() + result) * 31;
        // pciDss is added last with no multiply, matching the end of the equals chain.
        return this.pciDss.hashCode() + result;
    }

    public String toString() {
        return "RequisitesWrapperModel(requisites=" + requisites + ", allowedTypes=" + allowedTypes + ", creationAbility=" + creationAbility + ", editingAbility=" + editingAbility + ", pciDss=" + pciDss + ")";
    }
}
