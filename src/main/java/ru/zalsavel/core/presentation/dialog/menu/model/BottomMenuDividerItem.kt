/*
 * A single stateless separator row for the bottom menu, so every divider diffs as the same item.
 */
package ru.zalsavel.core.presentation.dialog.menu.model

import app.ui.diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
object BottomMenuDividerItem : BottomMenuItem {

    override fun isItemSame(other: DiffItem) = other is BottomMenuDividerItem

    override fun isContentSame(other: DiffItem) = this == other
}
