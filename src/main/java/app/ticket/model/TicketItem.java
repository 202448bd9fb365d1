/*
 * Immutable value holding one ticket's id, title, subtitle, status text and status color, shaped
 * for a diffing list through DiffItem. Item identity rests on the id alone, while equals, hashCode
 * and toString cover all five fields.
 */
package app.ticket.model;

import c7.f6_2;

import collectionutil.CollectionUtils;

import com.bumptech.glide.c_2;

import app.ui.diff.DiffItem;

import fileutil.FileNameUtils;

import hashutil.HashUtils;

import ru.zalsavel.core_utils.StringResource;

public final class TicketItem implements DiffItem {

    public final String id;

    public final StringResource statusText;
    public final int statusColor;

    public final StringResource subtitle;

    public final String title;

    /**
     * Only id, title and statusText are passed to f6_2.n before assignment; subtitle is stored
     * without that step. The subtitle parameter is typed StringResource.IntResource but is held as
     * a plain StringResource.
     */
    public TicketItem(String id, String title, StringResource.IntResource subtitle, StringResource statusText, int statusColor) {
        f6_2.n("id", id);
        f6_2.n("title", title);
        f6_2.n("statusText", statusText);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.statusText = statusText;
        this.statusColor = statusColor;
    }

    @Override
    public boolean isContentSame(DiffItem newItem) {
        return c_2.c(this, newItem);
    }

    /**
     * Two tickets count as the same item when the other is a TicketItem with an equal id, even if
     * every other field differs.
     */
    @Override
    public boolean isItemSame(DiffItem newItem) {
        return (newItem instanceof TicketItem) && f6_2.c(((TicketItem) newItem).id, this.id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketItem)) {
            return false;
        }
        TicketItem ticketItem = (TicketItem) obj;
        if (!f6_2.c(this.id, ticketItem.id) || !f6_2.c(this.title, ticketItem.title) || !f6_2.c(this.subtitle, ticketItem.subtitle) || !f6_2.c(this.statusText, ticketItem.statusText) || this.statusColor != ticketItem.statusColor) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order equals checks them: the id's hash times 31 seeds the
     * title step, whose result seeds subtitle, then statusText, each with multiplier 31, and the
     * color's Integer hash is added last.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(this.statusColor) + FileNameUtils.combineHash(this.statusText, FileNameUtils.combineHash(this.subtitle, HashUtils.combineHash(this.title, this.id.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TicketItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", statusText=");
        sb.append(this.statusText);
        sb.append(", statusColor=");
        return CollectionUtils.appendValue(sb, this.statusColor, ")");
    }
}
