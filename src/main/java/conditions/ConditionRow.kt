package conditions

import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.StringResource

/** A row of a conditions card (e.g. the withdrawal's): a title and its value, both resolved when bound. */
data class ConditionRow(@JvmField val title: StringResource, @JvmField val value: StringResource) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is ConditionRow && diffItem.title == title
}
