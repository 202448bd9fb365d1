package calendar

import app.ui.diff.DiffItem
import java.time.LocalDate

/** A day cell of the orders schedule calendar: its date, the day-of-month text and its state. */
data class CalendarDayItem(
    val date: LocalDate,
    val text: String,
    val isEnabled: Boolean,
    val isSelected: Boolean
) : DiffItem {
    override fun isItemSame(diffItem: DiffItem): Boolean = diffItem is CalendarDayItem && diffItem.date == date
}
