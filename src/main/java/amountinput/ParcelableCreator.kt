package amountinput

import android.os.Parcel
import android.os.Parcelable
import ru.zalsavel.component.amount_input.model.Amount
import java.math.BigDecimal

/** The Parcelable creator of the amount input's values: [kind] 0 is Amount, read back as Amount.writeToParcel wrote it. */
@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> Amount(parcel.readSerializable() as BigDecimal, parcel.readString()!!)
        else -> throw IllegalArgumentException("No value of kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<Amount>(size) as Array<T?>
        else -> throw IllegalArgumentException("No value of kind $kind")
    }
}
