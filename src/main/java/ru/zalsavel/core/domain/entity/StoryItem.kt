/*
 * One story card with id, texts, image links, an optional like state and optional button text,
 * written to a Parcel in declaration order.
 */
package ru.zalsavel.core.domain.entity

import amountinput.EntityCreator
import android.os.Parcel
import android.os.Parcelable

data class StoryItem(
    val id: Long,
    val title: String,
    val description: String,
    val preview: String,
    val detailPicture: String,
    val isLiked: Boolean?,
    val button: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryItem> = EntityCreator(7)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        parcel.writeString(this.preview)
        parcel.writeString(this.detailPicture)
        // Nullable flag: a presence marker followed by the value when present
        if (this.isLiked == null) {
            // null writes just 0; true writes 1 then 1; false writes 1 then 0, so a reader
            // branches on the first int.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isLiked) 1 else 0)
        }
        // button may be null; writeString encodes that case itself.
        parcel.writeString(this.button)
    }
}
