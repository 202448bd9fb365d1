/*
 * Rebuilds the core entities from a Parcel by reading their fields in a fixed order for each kind,
 * and makes typed arrays for them. An unknown kind throws in both methods. StoryGroup reuses the
 * StoryItem reader for its nested list.
 */
package amountinput

import android.os.Parcel
import android.os.Parcelable
import ru.zalsavel.core.domain.entity.BankModel
import ru.zalsavel.core.domain.entity.CoordinatesModel
import ru.zalsavel.core.domain.entity.IconModel
import ru.zalsavel.core.domain.entity.IdNameModel
import ru.zalsavel.core.domain.entity.StoryGroup
import ru.zalsavel.core.domain.entity.StoryItem

/**
 * The Parcelable creator of the core entities, one [kind] per class: 2 BankModel, 3 CoordinatesModel,
 * 4 IconModel, 5 IdNameModel, 6 StoryGroup, 7 StoryItem. Each reads back what the class's writeToParcel wrote.
 */
@Suppress("UNCHECKED_CAST")
class EntityCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        2 -> BankModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        3 -> CoordinatesModel(parcel.readDouble(), parcel.readDouble())
        // The boolean is stored as an int, so any non-zero value reads as true.
        4 -> IconModel(parcel.readString(), parcel.readInt() != 0)
        5 -> IdNameModel(parcel.readString()!!, parcel.readString()!!)
        // The item list is read as a count followed by that many items, so a count of 2 reads two
        // StoryItems before the trailing flag int.
        6 -> StoryGroup(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            List(parcel.readInt()) { readStoryItem(parcel) },
            parcel.readInt() != 0,
        )
        7 -> readStoryItem(parcel)
        else -> throw IllegalArgumentException("No entity of kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = (when (kind) {
        2 -> arrayOfNulls<BankModel>(size)
        3 -> arrayOfNulls<CoordinatesModel>(size)
        4 -> arrayOfNulls<IconModel>(size)
        5 -> arrayOfNulls<IdNameModel>(size)
        6 -> arrayOfNulls<StoryGroup>(size)
        7 -> arrayOfNulls<StoryItem>(size)
        else -> throw IllegalArgumentException("No entity of kind $kind")
    } as Array<*>) as Array<T?>

    /**
     * The nullable Boolean takes up to two ints: a first 0 means null, otherwise a second int
     * gives the value, so 1 then 0 reads false.
     */
    private fun readStoryItem(parcel: Parcel) = StoryItem(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
    )
}
