/*
 * Immutable list row for a single date. Both diff checks pass the pair to c_2 helpers, and
 * equality, hashing and the text form rest on the date alone, so two rows for the same day are
 * equal.
 */
package app.items;

import c7.f6_2;

import app.ui.diff.DiffItem;

import java.time.LocalDate;

public final class DateItem implements DiffItem {
    public final LocalDate date;

    public DateItem(LocalDate date) {
        this.date = date;
    }

    @Override
    public final boolean isContentSame(DiffItem other) {
        return com.bumptech.glide.c_2.c(this, other);
    }

    @Override
    public final boolean isItemSame(DiffItem other) {
        return com.bumptech.glide.c_2.d(this, other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateItem)) {
            return false;
        }
        return f6_2.c(this.date, ((DateItem) obj).date);
    }

    @Override
    public final int hashCode() {
        // Uses LocalDate's own hash, consistent with equals comparing only the date.
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "DateItem(date=" + this.date + ")";
    }
}
