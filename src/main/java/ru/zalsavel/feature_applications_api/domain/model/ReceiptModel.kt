/*
 * Holds a receipt's key, link and active state and parcels them as two strings followed by an int.
 */
package ru.zalsavel.feature_applications_api.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Application receipt.
 * */
data class ReceiptModel(

    /**
     * Key.
     * */
    val key: String,

    /**
     * Link.
     * */
    val url: String,

    /**
     * Status.
     * */
    @JvmField val isActive: Boolean

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptModel> = object : Parcelable.Creator<ReceiptModel> {
            // Reads the fields in the same order as writeToParcel, and a null key or url fails on
            // the non-null assertion.
            override fun createFromParcel(source: Parcel): ReceiptModel = ReceiptModel(
                key = source.readString()!!,
                url = source.readString()!!,
                isActive = source.readInt() == 1
            )

            override fun newArray(size: Int): Array<ReceiptModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(key)
        parcel.writeString(url)
        // Written as 1 or 0, and only 1 is read back as true. ApplicationModel writes this object
        // inline, so this field order is also part of that parcel's layout.
        parcel.writeInt(if (isActive) 1 else 0)
    }
}
