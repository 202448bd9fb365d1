package cj

import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.StringResource

/** The date filter of the tickets list: the chosen period's text, null while no period is chosen. */
data class DateFilterItem(val date: StringResource?) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is DateFilterItem
}
