/*
 * Describes an inviter's conditions: a list of description entries, an optional progress
 * percentage and texts, and a completion flag. Only the list is passed to f6_2.n at construction.
 * equals compares the five fields in declaration order, hashCode folds them in that order with a
 * factor of 31, and toString prints all five.
 */
package app.referral.model;

import a9.v1_2;

import c7.f6_2;

import java.util.List;

public final class InviterConditionsModel {

    /**
     * Raw List, so its element type is not enforced. Hashing uses the list's own hashCode, which
     * for standard lists depends on every element in order.
     */
    public final List description;

    public final Integer progressPercent;

    public final String progressText;

    public final String inviterProgressText;

    public final boolean isComplete;

    public InviterConditionsModel(List description, Integer progressPercent, String progressText,
                                  String inviterProgressText, boolean isComplete) {
        f6_2.n("description", description);
        this.description = description;
        this.progressPercent = progressPercent;
        this.progressText = progressText;
        this.inviterProgressText = inviterProgressText;
        this.isComplete = isComplete;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviterConditionsModel)) {
            return false;
        }
        InviterConditionsModel inviterConditionsModel = (InviterConditionsModel) obj;
        if (!f6_2.c(this.description, inviterConditionsModel.description)) {
            return false;
        }
        if (!f6_2.c(this.progressPercent, inviterConditionsModel.progressPercent)) {
            return false;
        }
        if (!f6_2.c(this.progressText, inviterConditionsModel.progressText)) {
            return false;
        }
        if (!f6_2.c(this.inviterProgressText,
                inviterConditionsModel.inviterProgressText)) {
            return false;
        }
        return this.isComplete == inviterConditionsModel.isComplete;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.description.hashCode() * 31;
        Integer num = this.progressPercent;
        // Read inner to outer: description, then progressPercent with null counted as 0, then
        // progressText, then inviterProgressText. Boolean.hashCode(isComplete), which is 1231 for
        // true and 1237 for false, is added last.
        return Boolean.hashCode(this.isComplete) + h.e_2
                .d(this.inviterProgressText, h.e_2.d(this.progressText,
                        (hashCode + (num == null ? 0 : num.hashCode())) * 31, 31),
                        31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InviterConditionsModel(description=");
        builder.append(this.description);
        builder.append(", progressPercent=");
        builder.append(this.progressPercent);
        builder.append(", progressText=");
        builder.append(this.progressText);
        builder.append(", inviterProgressText=");
        builder.append(this.inviterProgressText);
        builder.append(", isComplete=");
        return v1_2.n(builder, this.isComplete, ")");
    }
}
