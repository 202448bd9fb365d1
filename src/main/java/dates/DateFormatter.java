package dates;

import android.content.Context;

import java.time.ZonedDateTime;

/** The date helper the order details sheet's renderer calls (OrderDetailsObserver id 1). */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The order's time span in the device's language (dates.formatDateRange). */
    public static String formatRange(Context context, ZonedDateTime start, ZonedDateTime end) {
        return DateRangeKt.formatDateRange(context, start, end);
    }
}
