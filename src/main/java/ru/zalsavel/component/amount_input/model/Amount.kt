/*
 * Pairs a money value with the text shown for it and writes both into a Parcel: the number as a
 * Serializable, then the string.
 */
package ru.zalsavel.component.amount_input.model

import android.os.Parcel
import android.os.Parcelable
import amountinput.ParcelableCreator
import java.math.BigDecimal

data class Amount(
    val value: BigDecimal,
    val formattedValue: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(value)
        writeString(formattedValue)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Amount> = ParcelableCreator(0)
    }
}
