package amountinput

import android.os.Parcel
import android.os.Parcelable
import ru.zalsavel.feature_acquiring_api.presentation.model.AcquiringResultModel

/**
 * The Parcelable creator of the card payment's enums, one [kind] per class: 16 AcquiringResultModel, which
 * writeToParcel writes as its constant's name.
 */
class OrderSelected(private val kind: Int) : Parcelable.Creator<AcquiringResultModel> {

    override fun createFromParcel(parcel: Parcel): AcquiringResultModel = when (kind) {
        16 -> AcquiringResultModel.valueOf(parcel.readString()!!)
        else -> throw IllegalArgumentException("No enum of kind $kind")
    }

    override fun newArray(size: Int): Array<AcquiringResultModel?> = arrayOfNulls(size)
}
