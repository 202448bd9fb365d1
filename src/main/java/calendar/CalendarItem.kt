package calendar

import app.ui.diff.DiffItem

/** The schedule's calendar row: its weekday headers, blank cells and days, in grid order. */
data class CalendarItem(val items: List<Any>) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is CalendarItem
}
