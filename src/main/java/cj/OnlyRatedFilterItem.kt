package cj

import app.ui.diff.DiffItem

/** The tickets list's switch filter (only the tickets it names are listed while checked). */
data class OnlyRatedFilterItem(val checked: Boolean) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is OnlyRatedFilterItem
}
