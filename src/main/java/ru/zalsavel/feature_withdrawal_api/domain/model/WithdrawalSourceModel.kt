/*
 * Holds a named balance with an optional id. It is parcelled as the name string, then the balance
 * as a Serializable, then the id, and createFromParcel reads the fields back in that order.
 */
package ru.zalsavel.feature_withdrawal_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class WithdrawalSourceModel(
    val name: String,
    val balance: BigDecimal,
    val balanceId: Long?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeSerializable(balance)
        // presence flag, then the value
        if (balanceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(balanceId)
        }
    }

    companion object CREATOR : Parcelable.Creator<WithdrawalSourceModel> {
        override fun createFromParcel(parcel: Parcel): WithdrawalSourceModel {
            return WithdrawalSourceModel(
                parcel.readString().orEmpty(),
                parcel.readSerializable() as BigDecimal,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<WithdrawalSourceModel?> {
            return arrayOfNulls(size)
        }
    }
}
