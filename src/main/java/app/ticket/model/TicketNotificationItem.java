/*
 * Immutable list entry carrying a single description, shaped for a diffing list through DiffItem.
 * Equality, hashing and toString all derive from that one description.
 */
package app.ticket.model;

import c7.f6_2;

import collectionutil.CollectionUtils;

import com.bumptech.glide.c_2;

import app.ui.diff.DiffItem;

import ru.zalsavel.core_utils.StringResource;

public final class TicketNotificationItem implements DiffItem {

    public final StringResource description;

    public TicketNotificationItem(StringResource description) {
        f6_2.n("description", description);
        this.description = description;
    }

    @Override
    public boolean isContentSame(DiffItem newItem) {
        return c_2.c(this, newItem);
    }

    /**
     * Any TicketNotificationItem matches any other as the same item, so a changed description
     * still counts as the same item and only content comparison tells them apart.
     */
    @Override
    public boolean isItemSame(DiffItem newItem) {
        return newItem instanceof TicketNotificationItem;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketNotificationItem)) {
            return false;
        }
        if (!f6_2.c(this.description, ((TicketNotificationItem) obj).description)) {
            return false;
        }
        return true;
    }

    /**
     * The hash comes from the description alone, consistent with equals comparing only that field.
     */
    @Override
    public int hashCode() {
        return this.description.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TicketNotificationItem(description=");
        return CollectionUtils.appendObject(sb, this.description, ")");
    }
}
