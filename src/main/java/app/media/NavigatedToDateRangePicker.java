/*
 * Navigation event asking the screen to open the date range picker on the current range. It is a
 * value object compared and hashed by dateRange alone.
 */
package app.media;

import c7.f6_2;

import kotlin.Pair;

public final class NavigatedToDateRangePicker implements NavigationEvent {

    public final Pair dateRange;

    public NavigatedToDateRangePicker(Pair attachment) {
        this.dateRange = attachment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToDateRangePicker)) {
            return false;
        }
        NavigatedToDateRangePicker navigatedToDateRangePicker = (NavigatedToDateRangePicker) obj;
        if (!f6_2.c(this.dateRange, navigatedToDateRangePicker.dateRange)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Pair attachment = this.dateRange;
        // A null range hashes to 0, so all events without a range share one hash.
        if (attachment == null) {
            return 0;
        }
        return attachment.hashCode();
    }

    public final String toString() {
        return "NavigatedToDateRangePicker(dateRange=" + this.dateRange + ')';
    }
}
