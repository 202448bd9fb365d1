package dy

import app.ui.diff.DiffItem

/** The title row over a bank account requisite's recipient fields. */
object RequisiteRecipientTitleItem : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem === this
}
