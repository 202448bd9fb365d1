package calendar

import app.ui.diff.DiffItem

/** A weekday header cell of the orders schedule calendar (blank text pads the first week). */
data class WeekdayItem(val text: String) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is WeekdayItem && diffItem.text == text
}
