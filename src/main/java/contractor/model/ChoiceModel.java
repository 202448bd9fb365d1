/*
 * Immutable value holding profession ids, schedule dates, a medical-book flag and an address. Its
 * equals, hashCode and toString are built from all four fields, so two instances with equal
 * contents count as the same choice.
 */
package contractor.model;

import c7.f6_2;

import java.util.List;

import ru.zalsavel.feature_orders_api.domain.model.ContractorSettingsModel;

import util.CollectionUtils;

public final class ChoiceModel {
    public final ContractorSettingsModel.AddressModel address;
    public final boolean hasMedicalBook;
    /**
     * Both lists are kept by reference as passed, so a caller that changes a list later also
     * changes this model's equality and hash.
     */
    public final List professionIds;
    public final List scheduleDates;

    public ChoiceModel(List list, List list2, boolean z, ContractorSettingsModel.AddressModel addressModel) {
        this.professionIds = list;
        this.scheduleDates = list2;
        this.hasMedicalBook = z;
        this.address = addressModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoiceModel)) {
            return false;
        }
        ChoiceModel choiceModel = (ChoiceModel) obj;
        // The boolean is compared with ==, while the two lists and the address are each passed to
        // f6_2.c.
        return f6_2.c(this.professionIds, choiceModel.professionIds) && f6_2.c(this.scheduleDates, choiceModel.scheduleDates) && this.hasMedicalBook == choiceModel.hasMedicalBook && f6_2.c(this.address, choiceModel.address);
    }

    @Override
    public final int hashCode() {
        // A null address adds 0 to the hash, but professionIds.hashCode() is called directly, so a
        // null professionIds throws NullPointerException here.
        return (CollectionUtils.combineBooleanHash(this.hasMedicalBook, CollectionUtils.combineHash(this.scheduleDates, this.professionIds.hashCode() * 31, 31), 31) + (this.address == null ? 0 : this.address.hashCode()));
    }

    @Override
    public final String toString() {
        return "ChoiceModel(professionIds=" + this.professionIds + ", scheduleDates=" + this.scheduleDates + ", hasMedicalBook=" + this.hasMedicalBook + ", address=" + this.address + ")";
    }
}
