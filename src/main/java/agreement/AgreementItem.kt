package agreement

import app.ui.diff.DiffItem

/** An agreement's row: its text (listitems.ItemBinder kind 0 shows it in item_agreement). */
data class AgreementItem(@JvmField val text: String) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is AgreementItem && diffItem.text == text
}
