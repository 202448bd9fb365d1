package newsui

import app.ui.diff.DiffItem

/** A row of the news list: the title, the date as shown, and whether the item was read (the list's diff takes it for a DiffItem). */
data class NewsItemModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val date: String,
    @JvmField val isRead: Boolean,
) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is NewsItemModel && diffItem.id == id
}
