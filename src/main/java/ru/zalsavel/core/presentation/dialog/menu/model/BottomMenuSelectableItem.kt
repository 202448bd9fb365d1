/*
 * A tappable bottom menu row with a title and an icon.
 */
package ru.zalsavel.core.presentation.dialog.menu.model

import androidx.annotation.DrawableRes
import app.ui.diff.DiffItem
import kotlinx.parcelize.Parcelize
import ru.zalsavel.core_utils.StringResource

@Parcelize
data class BottomMenuSelectableItem(
    val id: String,
    val title: StringResource,
    @DrawableRes val icon: Int
) : BottomMenuItem {

    /**
     * Rows match by id alone, so a new title or icon under the same id counts as changed content
     * rather than a new row.
     */
    override fun isItemSame(other: DiffItem) = (other as? BottomMenuSelectableItem)?.id == id

    override fun isContentSame(other: DiffItem) = this == other
}
