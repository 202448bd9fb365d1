package yz

import app.ui.diff.DiffItem

/** The amount assist bar under an amount field: whether its "whole amount" button shows. */
data class CommissionLimitsItem(val isWholeAmountVisible: Boolean) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is CommissionLimitsItem
}
