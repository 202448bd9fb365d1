/*
 * Describes one application for display and moves it between Android components as a Parcel.
 * writeToParcel lays out every field in a fixed sequence and createFromParcel reads them back in
 * exactly that sequence, so the two must be changed together. Enums are stored by name, the date
 * and amount as Serializable, and each nullable nested value is preceded by an int flag: 0 when it
 * is absent, 1 when it is present.
 */
package ru.zalsavel.feature_applications_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Application/order
 * */
data class ApplicationModel(

    /**
     * Id application.
     * */
    val id: Long,

    /**
     * Title.
     * */
    val title: String,

    /**
     * Type application operation.
     * */
    val operationType: ApplicationOperationType,

    /**
     * Theme type.
     * */
    val themeType: ThemeType,

    /**
     * Date of created application.
     * */
    val date: LocalDateTime,

    /**
     * Icon link.
     * */
    val icon: String,

    /**
     * Indicates that need draw user icon.
     * */
    val overlayIcon: Boolean,

    /**
     * Description.
     * */
    val description: String,

    /**
     * Optional error.
     * */
    val error: String?,

    /**
     * Optional error reason.
     * */
    val errorReason: ApplicationErrorReason?,

    /**
     * Optional receipt.
     * */
    @JvmField val receipt: ReceiptModel?,

    /**
     * Application amount.
     * */
    val amount: BigDecimal,

    /**
     * Optional info about application account from.
     * */
    val fromAccount: AccountModel?,

    /**
     * Optional info about application account to.
     * */
    val toAccount: AccountModel?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationModel> = object : Parcelable.Creator<ApplicationModel> {
            // Named arguments run top to bottom, so this list is also the read order, and each
            // item must line up with the matching write in writeToParcel.
            override fun createFromParcel(source: Parcel): ApplicationModel = ApplicationModel(
                id = source.readLong(),
                title = source.readString()!!,
                operationType = ApplicationOperationType.valueOf(source.readString()!!),
                themeType = ThemeType.valueOf(source.readString()!!),
                date= source.readSerializable() as LocalDateTime,
                icon = source.readString()!!,
                overlayIcon = source.readInt() == 1,
                description = source.readString()!!,
                error = source.readString(),
                errorReason = if (source.readInt() == 0) null else {
                    // This is read only when the preceding flag is nonzero; valueOf throws
                    // IllegalArgumentException if the stored name no longer matches a constant.
                    ApplicationErrorReason.valueOf(source.readString()!!)
                },
                receipt = if (source.readInt() == 0) null else {
                    // writeToParcel writes the receipt inline rather than through writeParcelable,
                    // so no class name comes before it and its CREATOR is called directly.
                    ReceiptModel.CREATOR.createFromParcel(source)
                },
                amount = source.readSerializable() as BigDecimal,
                fromAccount = if (source.readInt() == 0) null else {
                    AccountModel.CREATOR.createFromParcel(source)
                },
                toAccount = if (source.readInt() == 0) null else {
                    AccountModel.CREATOR.createFromParcel(source)
                }
            )

            override fun newArray(size: Int): Array<ApplicationModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(operationType.name)
        parcel.writeString(themeType.name)
        parcel.writeSerializable(date)
        parcel.writeString(icon)
        // Stored as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(if (overlayIcon) 1 else 0)
        parcel.writeString(description)
        // No flag is needed here because writeString records null itself and readString returns
        // it.
        parcel.writeString(error)
        if (errorReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(errorReason.name)
        }
        if (receipt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            receipt.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(amount)
        // Each account gets its own flag, so a null fromAccount with a present toAccount is
        // written as 0, then 1, then that account's fields.
        if (fromAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fromAccount.writeToParcel(parcel, flags)

        }
        if (toAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toAccount.writeToParcel(parcel, flags)
        }
    }
}
