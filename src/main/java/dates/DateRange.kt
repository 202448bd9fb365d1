package dates

import android.content.Context
import ru.zalsavel.core.data.DateConversion
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The time span of an order in the device's language: "12 March, 10:00 – 18:00" within one day,
 * "12 March, 22:00 – 13 March, 06:00" across days.
 */
fun formatDateRange(context: Context, start: ZonedDateTime, end: ZonedDateTime): String {
    val locale = context.resources.configuration.locales[0]
    val dayTime = DateTimeFormatter.ofPattern(DateConversion.DAY_FULL_MONTH_TIME.format, locale)
    val endFormat = if (start.toLocalDate() == end.toLocalDate()) {
        DateTimeFormatter.ofPattern(DateConversion.DISPLAY_TIME.format, locale)
    } else {
        dayTime
    }
    return "${dayTime.format(start)} \u2013 ${endFormat.format(end)}"
}
