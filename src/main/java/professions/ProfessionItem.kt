package professions

import app.ui.diff.DiffItem

/** A profession chip of the orders schedule: its id, its name and whether it is chosen. */
data class ProfessionItem(val id: String, val title: String, val isChecked: Boolean) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is ProfessionItem && diffItem.id == id
}
