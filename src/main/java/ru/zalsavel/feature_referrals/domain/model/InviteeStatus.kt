/*
 * Lists invitee states, each with a lowercase status string, and lets them be written to a Parcel.
 */
package ru.zalsavel.feature_referrals.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.referral.model.ReferralParcelCreator

enum class InviteeStatus(val statusName: String) : Parcelable {
    COMPLETE(statusName = "complete"),
    NOT_COMPLETE(statusName = "not_complete"),
    IN_PROGRESS(statusName = "in_progress"),
    UNKNOWN(statusName = "unknown");

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant's name, such as "IN_PROGRESS", not statusName, so the reading side
        // in CREATOR has to expect that same form.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteeStatus> = ReferralParcelCreator(0) as Parcelable.Creator<InviteeStatus>
    }
}
