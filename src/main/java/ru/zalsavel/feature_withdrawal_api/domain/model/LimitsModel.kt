/*
 * Holds four BigDecimal withdrawal limits and makes them Parcelable by writing each one as a
 * Serializable. createFromParcel casts them back in the same order writeToParcel uses. All four
 * share one type, so reordering either side would swap values without causing any cast error.
 */
package ru.zalsavel.feature_withdrawal_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class LimitsModel(
    val maxDay: BigDecimal,
    val maxRequest: BigDecimal,
    val minBalance: BigDecimal,
    val minRequest: BigDecimal
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(maxDay)
        out.writeSerializable(maxRequest)
        out.writeSerializable(minBalance)
        out.writeSerializable(minRequest)
    }

    companion object CREATOR : Parcelable.Creator<LimitsModel> {
        override fun createFromParcel(parcel: Parcel): LimitsModel {
            return LimitsModel(
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<LimitsModel?> {
            return arrayOfNulls(size)
        }
    }
}
