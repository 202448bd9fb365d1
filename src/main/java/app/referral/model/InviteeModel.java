/*
 * Carries one invited person's display data: a name, invitation and expiration texts, an optional
 * progress percentage, a status and an optional status description. All fields are final. equals
 * walks the fields in declaration order and stops at the first difference, and hashCode folds them
 * in the same order with a factor of 31 per step.
 */
package app.referral.model;

import a9.v1_2;

import c7.f6_2;

import ru.zalsavel.feature_referrals.domain.model.InviteeStatus;

public final class InviteeModel {
    public final String name;
    public final String invitationText;
    public final String expirationText;
    public final Integer progressPercent;
    public final InviteeStatus status;
    public final String statusDescription;

    /**
     * Only name, invitationText and status are passed to f6_2.n. expirationText, progressPercent
     * and statusDescription are stored as given and may be null; hashCode handles a null
     * progressPercent and a null statusDescription explicitly.
     */
    public InviteeModel(String name, String invitationText, String expirationText, Integer progressPercent,
                        InviteeStatus status, String statusDescription) {
        f6_2.n("name", name);
        f6_2.n("invitationText", invitationText);
        f6_2.n("status", status);
        this.name = name;
        this.invitationText = invitationText;
        this.expirationText = expirationText;
        this.progressPercent = progressPercent;
        this.status = status;
        this.statusDescription = statusDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteeModel)) {
            return false;
        }
        InviteeModel inviteeModel = (InviteeModel) obj;
        if (!f6_2.c(this.name, inviteeModel.name)) {
            return false;
        }
        if (!f6_2.c(this.invitationText, inviteeModel.invitationText)) {
            return false;
        }
        if (!f6_2.c(this.expirationText, inviteeModel.expirationText)) {
            return false;
        }
        if (!f6_2.c(this.progressPercent, inviteeModel.progressPercent)) {
            return false;
        }
        // status is compared with != rather than through f6_2.c, so two models match here only
        // when they hold the very same status object.
        if (this.status != inviteeModel.status) {
            return false;
        }
        return f6_2.c(this.statusDescription, inviteeModel.statusDescription);
    }

    @Override
    public final int hashCode() {
        int hash = h.e_2.d(this.invitationText, this.name.hashCode() * 31, 31);
        hash = h.e_2.d(this.expirationText, hash, 31);
        Integer percent = this.progressPercent;
        // A null progressPercent adds 0, the same as a percent of 0, whose Integer hash is 0, so
        // those two cases share a hash.
        hash = (hash + (percent == null ? 0 : percent.hashCode())) * 31;
        // A null statusDescription contributes 0 to the hash.
        String description = this.statusDescription;
        return (description == null ? 0 : description.hashCode()) + ((this.status.hashCode() + hash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InviteeModel(name=");
        builder.append(this.name);
        builder.append(", invitationText=");
        builder.append(this.invitationText);
        builder.append(", expirationText=");
        builder.append(this.expirationText);
        builder.append(", progressPercent=");
        builder.append(this.progressPercent);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", statusDescription=");
        return v1_2.m(builder, this.statusDescription, ")");
    }
}
