/*
 * Icon reference made of an optional image URL plus an overlay flag, parcelable for hand-off
 * between Android components.
 */
package ru.zalsavel.core.domain.entity

import amountinput.EntityCreator
import android.os.Parcel
import android.os.Parcelable

data class IconModel(
    val url: String?,
    val overlay: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconModel> = EntityCreator(4)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.url)
        // The flag goes out as an int, 1 for true and 0 for false.
        parcel.writeInt(if (this.overlay) 1 else 0)
    }
}
