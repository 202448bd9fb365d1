/*
 * Holds one agreement (id, title, url and an optional signing time) that can be passed through an
 * Android Parcel. Writing is done here, while reading back is handed to the shared creator, so the
 * order of writes has to match what that creator reads.
 */
package ru.zalsavel.feature_terms_api.terms.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.referral.model.ReferralParcelCreator

data class AgreementModel(
    val id: Long,
    val title: String,
    val url: String,
    val signedAt: String?
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order: id, title, url, then signedAt. writeString accepts null,
     * so an unsigned agreement needs no separate marker.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(url)
        out.writeString(signedAt)
    }

    companion object {
        // Shared creator; index 8 selects this model.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AgreementModel> =
            ReferralParcelCreator(8) as Parcelable.Creator<AgreementModel>
    }
}
