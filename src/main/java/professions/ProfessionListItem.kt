package professions

import app.ui.diff.DiffItem

/** The row of profession chips of the orders schedule. */
data class ProfessionListItem(val items: List<ProfessionItem>) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is ProfessionListItem
}
