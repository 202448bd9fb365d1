/*
 * Bank record (id, BIK, name) made Parcelable so Android can carry it in bundles and intents.
 */
package ru.zalsavel.core.domain.entity

import amountinput.EntityCreator
import android.os.Parcel
import android.os.Parcelable

data class BankModel(
    val id: String,
    val bik: String,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankModel> = EntityCreator(2)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here is the wire format; a reader must take id, bik, name back in this
        // order.
        parcel.writeString(this.id)
        parcel.writeString(this.bik)
        parcel.writeString(this.name)
    }
}
