/*
 * Value grouping a professions list and a schedule-dates list with a ChoiceModel. Equality, hash
 * and text cover all three, so ChoiceModel's own equals and hashCode decide part of this model's.
 */
package contractor.model;

import c7.f6_2;

import java.util.ArrayList;
import java.util.List;

import util.CollectionUtils;

public final class ContractorSettingsModel {
    public final List professions;
    public final List scheduleDates;
    public final ChoiceModel choice;

    /**
     * The parameters are ArrayList while the fields are typed List, so callers must build
     * ArrayLists even though readers see only List.
     */
    public ContractorSettingsModel(ArrayList professions, ArrayList scheduleDates, ChoiceModel choice) {
        this.professions = professions;
        this.scheduleDates = scheduleDates;
        this.choice = choice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContractorSettingsModel)) {
            return false;
        }
        ContractorSettingsModel contractorSettingsModel = (ContractorSettingsModel) obj;
        return f6_2.c(this.professions, contractorSettingsModel.professions) && f6_2.c(this.scheduleDates, contractorSettingsModel.scheduleDates) && f6_2.c(this.choice, contractorSettingsModel.choice);
    }

    @Override
    public final int hashCode() {
        // choice.hashCode() and professions.hashCode() are called directly, so a null choice or
        // professions throws NullPointerException here.
        return this.choice.hashCode() + CollectionUtils.combineHash(this.scheduleDates, this.professions.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ContractorSettingsModel(professions=" + this.professions + ", scheduleDates=" + this.scheduleDates + ", choice=" + this.choice + ")";
    }
}
