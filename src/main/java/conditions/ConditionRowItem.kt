package conditions

import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.StringResource

/** A row of the withdrawal conditions: what the condition is and its value. Rows with the same title are one row. */
data class ConditionRowItem(val title: StringResource, val value: StringResource) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is ConditionRowItem && diffItem.title == title
}
