/*
 * Header row carrying one required text string; every instance counts as the same item, so a new
 * text is reported as changed content, with equals and hashCode based on text alone.
 */
package app.referrals2;

import app.ui.diff.DiffItem;

import c7.f6_2;

import com.bumptech.glide.c_2;

import textutils.FileNameUtils;

public final class ReferralsInviterHeaderProgressTextItem implements DiffItem {
    public final String text;
    @java.lang.Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }
    @java.lang.Override
    public final boolean isItemSame(DiffItem other) {
        return other instanceof ReferralsInviterHeaderProgressTextItem;
    }
    public ReferralsInviterHeaderProgressTextItem(String text) {
        super();
        // text is handed to f6_2.n with its name before being stored, and hashCode later calls
        // text.hashCode() on it directly.
        f6_2.n("text", text);
        this.text = text;
    }
    @java.lang.Override
    public String toString() {
        // appendStringAndBuild receives the builder, text and the closing parenthesis.
        return FileNameUtils.appendStringAndBuild(new StringBuilder("ReferralsInviterHeaderProgressTextItem(text="), this.text, ")");
    }
    @java.lang.Override
    public int hashCode() {
        return this.text.hashCode();
    }
    @java.lang.Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralsInviterHeaderProgressTextItem)) {
            return false;
        }
        ReferralsInviterHeaderProgressTextItem referralsInviterHeaderProgressTextItem = (ReferralsInviterHeaderProgressTextItem) other;
        // Text is the only field, so it alone decides equality.
        if (!f6_2.c(this.text, referralsInviterHeaderProgressTextItem.text)) {
            return false;
        }
        return true;
    }
}
