package app.calendar

import java.time.LocalDate

/** A day cell of the orders schedule calendar; a tap hands its date on. */
data class CalendarDayItem(val date: LocalDate)
