/*
 * Holds a balance for display, together with its allowed operations and optional explanations for
 * the disallowed ones, and can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must read and write fields in exactly the same order, because a Parcel is a
 * positional stream. Booleans travel as ints, and the amounts are written with writeSerializable.
 * Each optional message is written inline by its own writeToParcel, after a presence flag.
 */
package ru.zalsavel.feature_balances_api.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class BalanceModel(
        @JvmField val id: Long,
        @JvmField val title: String,
        @JvmField val description: String,
        @JvmField val balance: BigDecimal,
        @JvmField val img: String,
        @JvmField val frozenBalance: BigDecimal?,

        @JvmField val isDepositAllowed: Boolean,
        @JvmField val isWithdrawalAllowed: Boolean,
        @JvmField val isTransferAllowed: Boolean,
        @JvmField val depositNotAllowedMessage: MessageModel?,
        @JvmField val withdrawalNotAllowedMessage: MessageModel?,
        @JvmField val transferNotAllowedMessage: MessageModel?
) : Parcelable {

    data class MessageModel(
            val title: String,
            val description: String
    ) : Parcelable {

        /**
         * A null string read from the Parcel becomes an empty string, so a round trip never yields
         * a null title or description.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(description)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MessageModel> {
            override fun createFromParcel(parcel: Parcel): MessageModel = MessageModel(parcel)

            override fun newArray(size: Int): Array<MessageModel?> = arrayOfNulls(size)
        }
    }

    /**
     * The read order must mirror writeToParcel step for step; a change in one without the other
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readSerializable() as BigDecimal,
            parcel.readString().orEmpty(),
            parcel.readSerializable() as BigDecimal?,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            // Each optional message is preceded by a presence flag
            if (parcel.readInt() == 0) null else MessageModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MessageModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MessageModel.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeSerializable(balance)
        parcel.writeString(img)
        parcel.writeSerializable(frozenBalance)
        parcel.writeInt(if (isDepositAllowed) 1 else 0)
        parcel.writeInt(if (isWithdrawalAllowed) 1 else 0)
        parcel.writeInt(if (isTransferAllowed) 1 else 0)

        // For example, with no deposit message and a withdrawal message present, the output is 0,
        // then 1 followed by its title and description.
        depositNotAllowedMessage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }

        withdrawalNotAllowedMessage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }

        transferNotAllowedMessage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BalanceModel> {
        override fun createFromParcel(parcel: Parcel): BalanceModel = BalanceModel(parcel)

        override fun newArray(size: Int): Array<BalanceModel?> = arrayOfNulls(size)
    }
}
