package termsui

import app.ui.diff.DiffItem

/** A term's row on the terms screen (app.adapters3.BindingLambda kind 9 makes one per term, in order). */
data class AgreementItem(
    @JvmField val title: String,
    @JvmField val description: String,
) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is AgreementItem && diffItem.title == title
}
