/*
 * Story group for diffed lists and parcels: the id fixes identity, whole-object equality detects
 * changed content, and stories are nested inline.
 */
package ru.zalsavel.core.domain.entity

import amountinput.EntityCreator
import android.os.Parcel
import android.os.Parcelable
import app.ui.diff.DiffItem

data class StoryGroup(
    val id: Long,
    val title: String,
    val preview: String,
    val stories: List<StoryItem>,
    val viewed: Boolean
) : Parcelable, DiffItem {
    override fun isContentSame(other: DiffItem): Boolean {
        // Data-class equality, so a change in any story inside the list also counts as changed
        // content.
        return this == other
    }

    override fun isItemSame(other: DiffItem): Boolean {
        return other is StoryGroup && this.id == other.id
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryGroup> = EntityCreator(6)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.title)
        parcel.writeString(this.preview)
        // A count precedes the items, so with two stories the parcel holds 2 then both items'
        // fields back to back, with no class names.
        parcel.writeInt(this.stories.size)
        for (storyItem in this.stories) {
            storyItem.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (this.viewed) 1 else 0)
    }
}
