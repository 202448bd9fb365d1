/*
 * Pairs an amount with its title and writes them to a Parcel as a string followed by a serialized
 * BigDecimal.
 */
package ru.zalsavel.feature_applications_api.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ApplicationAmountModel(
  val amount: BigDecimal,
  val title: String
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ApplicationAmountModel> = object : Parcelable.Creator<ApplicationAmountModel> {
      // Named arguments are evaluated in the order they are written, so title is read before
      // amount to match writeToParcel; swapping these lines would misread the parcel.
      override fun createFromParcel(source: Parcel): ApplicationAmountModel = ApplicationAmountModel(
        title = source.readString()!!,
        amount = source.readSerializable() as BigDecimal
      )

      override fun newArray(size: Int): Array<ApplicationAmountModel?> = arrayOfNulls(size)
    }
  }

  // hashCode and toString take the title first, then the amount.
  override fun hashCode(): Int {
    // Uses the usual multiplier of 31, so a title hash of 2 and an amount hash of 5 give 67.
    // Equality still comes from the data class and compares both fields.
    return title.hashCode() * 31 + amount.hashCode()
  }

  override fun toString(): String {
    return "ApplicationAmountModel(title=$title, amount=$amount)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(title)
    parcel.writeSerializable(amount)
  }
}
