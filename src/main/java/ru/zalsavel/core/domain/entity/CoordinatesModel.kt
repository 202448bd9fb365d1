/*
 * Latitude and longitude pair that Android can parcel as two raw doubles.
 */
package ru.zalsavel.core.domain.entity

import amountinput.EntityCreator
import android.os.Parcel
import android.os.Parcelable

data class CoordinatesModel(
    val lat: Double,
    val lon: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinatesModel> = EntityCreator(3)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Lat goes before lon; a reader that swapped the order would silently exchange the two
        // values.
        parcel.writeDouble(this.lat)
        parcel.writeDouble(this.lon)
    }
}
