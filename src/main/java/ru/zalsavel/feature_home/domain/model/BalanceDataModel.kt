/*
 * Carries a balance and flags saying whether deposit, withdraw and transfer are allowed, along
 * with their error texts and a description. It can pass between Android components as a
 * Parcelable. writeToParcel and CREATOR must handle the fields in exactly the same order.
 */
package ru.zalsavel.feature_home.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BalanceDataModel(
    val balance: BigDecimal?,
    val depositAllowed: Boolean,
    val withdrawAllowed: Boolean,
    val transferAllowed: Boolean,
    val depositErrorMessage: String?,
    val withdrawErrorMessage: String?,
    val transferErrorMessage: String?,
    val description: String?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The balance is written as a Serializable so that a null balance survives the trip and is
        // read back through the cast to BigDecimal?.
        parcel.writeSerializable(balance)
        // Each boolean is stored as 1 or 0, and createFromParcel treats only 1 as true.
        parcel.writeInt(if (depositAllowed) 1 else 0)
        parcel.writeInt(if (withdrawAllowed) 1 else 0)
        parcel.writeInt(if (transferAllowed) 1 else 0)
        parcel.writeString(depositErrorMessage)
        parcel.writeString(withdrawErrorMessage)
        parcel.writeString(transferErrorMessage)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceDataModel> = object : Parcelable.Creator<BalanceDataModel> {
            override fun createFromParcel(parcel: Parcel): BalanceDataModel {
                // The arguments are read in the same order in which writeToParcel wrote them, so
                // adding or moving a field means changing both places.
                return BalanceDataModel(
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readInt() == 1,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BalanceDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
