package ru.zalsavel.feature_replenishment_impl.presentation.replenishment.delegate.model

import app.ui.diff.DiffItem

/** A row of the replenishment screen; rows are the same row when their ids match. */
interface ReplenishmentItem : DiffItem {
    val uniqueId: String

    override fun isItemSame(diffItem: DiffItem): Boolean =
        diffItem is ReplenishmentItem && diffItem.uniqueId == uniqueId
}
