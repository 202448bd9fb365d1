/*
 * A search result row that can be diffed and parcelled; two rows count as the same item when their
 * ids match, even if title or subtitle differ.
 */
package ru.zalsavel.feature_search.search.presentation.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.StringResource
import app.referral.model.ReferralParcelCreator

internal data class SearchResultItem(
    val id: String,
    val title: String,
    val subtitle: StringResource
) : DiffItem, Parcelable {

    override fun isItemSame(other: DiffItem): Boolean = other is SearchResultItem && other.id == id

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultItem> = ReferralParcelCreator(7) as Parcelable.Creator<SearchResultItem>
    }

    override fun describeContents(): Int = 0

    /**
     * Writes id, title, then subtitle; whatever reads the parcel must take them back in that
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeParcelable(subtitle, flags)
    }
}
