/*
 * Immutable list item for a winning ticket that carries only its number. Two instances are equal
 * exactly when their numbers match. A CompetitionTicketItem with the same number is never equal,
 * because of the instanceof check.
 */
package app.competition4;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.c_2;

import text.FileNameUtils;

public final class CompetitionWinningTicketItem implements DiffItem {

    public final String ticketNumber;

    public CompetitionWinningTicketItem(String str) {
        // Rejecting null here keeps equals, hashCode and toString free of null handling.
        Intrinsics.checkNotNullParameter(str, "ticketNumber");
        this.ticketNumber = str;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return c_2.c(this, diffItem);
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        return c_2.d(this, diffItem);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitionWinningTicketItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.ticketNumber, ((CompetitionWinningTicketItem) obj).ticketNumber);
    }

    public final int hashCode() {
        return this.ticketNumber.hashCode();
    }

    public final String toString() {
        return FileNameUtils.appendWithSuffix(new StringBuilder("CompetitionWinningTicketItem(ticketNumber="), this.ticketNumber, ")");
    }
}
