/*
 * Acquiring outcomes, each with a lowercase string value, made Parcelable so they can travel in a
 * Parcel.
 */
package ru.zalsavel.feature_acquiring_api.presentation.model

import android.os.Parcel
import android.os.Parcelable
import amountinput.OrderSelected

enum class AcquiringResultModel(val value: String) : Parcelable {
    SUCCESS("success"),
    FAILED("failed"),
    CANCELLED("cancelled");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcquiringResultModel> = OrderSelected(16)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant's name, such as SUCCESS, not its value string.
        out.writeString(name)
    }
}
