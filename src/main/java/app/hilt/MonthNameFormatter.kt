package app.hilt

import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.ofString
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** The month of a schedule date as the calendar's title shows it: the standalone month name, capitalised. */
class MonthNameFormatter(val locale: Locale = Locale.getDefault()) {

    fun formatMonth(date: LocalDate): StringResource =
        ofString(date.month.getDisplayName(TextStyle.FULL_STANDALONE, locale).replaceFirstChar { it.titlecase(locale) })
}
