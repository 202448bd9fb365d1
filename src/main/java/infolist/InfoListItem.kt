package infolist

import app.ui.diff.DiffItem

/** A row of the app info list: a document (terms of use) that opens by its link. */
data class InfoListItem(
    val title: String,
    val url: String,
) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is InfoListItem && diffItem.url == url
}
