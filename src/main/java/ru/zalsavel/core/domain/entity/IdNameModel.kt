/*
 * Minimal id-and-title pair made Parcelable, writing id then title as strings, so a reader must
 * take them back in that order.
 */
package ru.zalsavel.core.domain.entity

import amountinput.EntityCreator
import android.os.Parcel
import android.os.Parcelable

data class IdNameModel(
    val id: String,
    val title: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdNameModel> = EntityCreator(5)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.title)
    }
}
