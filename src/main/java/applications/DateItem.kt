package applications

import app.ui.diff.DiffItem
import ru.zalsavel.core_utils.StringResource

/** A date heading in the applications list: the day's text, shown in a single-text row. */
data class DateItem(val text: StringResource) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is DateItem && diffItem.text == text
}
