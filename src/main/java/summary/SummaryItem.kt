package summary

import app.ui.diff.DiffItem

/** A summary row: primary and secondary text; a row that is not regular shows its primary text in bold. */
data class SummaryItem(
    val primary: String,
    val secondary: String,
    val isRegular: Boolean
) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is SummaryItem && diffItem.primary == primary
}
