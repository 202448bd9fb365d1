package dy

import app.ui.diff.DiffItem

/** A switch of a requisite form: whether it is on and whether it can be changed. */
data class RequisiteSwitchItem(val isChecked: Boolean, val isEnabled: Boolean) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is RequisiteSwitchItem
}
