/*
 * Holds an account's icon, title and description and writes them to a Parcel in that fixed order,
 * which createFromParcel reads back in the same order.
 */
package ru.zalsavel.feature_applications_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import ru.zalsavel.core.domain.entity.IconModel

data class AccountModel(
  val icon: IconModel,
  val title: String,
  val description: String
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountModel> = object : Parcelable.Creator<AccountModel> {
      // The icon is read with IconModel's class loader because writeParcelable stores its class
      // name, and a null in any field fails with a NullPointerException.
      override fun createFromParcel(source: Parcel): AccountModel = AccountModel(
        icon = source.readParcelable(IconModel::class.java.classLoader)!!,
        title = source.readString()!!,
        description = source.readString()!!
      )

      override fun newArray(size: Int): Array<AccountModel?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeParcelable(icon, flags)
    parcel.writeString(title)
    parcel.writeString(description)
  }
}
