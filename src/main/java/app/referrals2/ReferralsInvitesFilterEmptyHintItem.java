/*
 * Hint row holding a StringResource text; any instance matches as the same item, so only the text
 * can differ between two of them, and equals and hashCode compare that text alone.
 */
package app.referrals2;

import app.ui.diff.DiffItem;

import c7.f6_2;

import com.bumptech.glide.c_2;

import commonutils.CollectionUtils;

import ru.zalsavel.core_utils.StringResource;

public final class ReferralsInvitesFilterEmptyHintItem implements DiffItem {
    public final StringResource text;
    @java.lang.Override
    public final boolean isContentSame(DiffItem other) {
        return c_2.c(this, other);
    }
    @java.lang.Override
    public final boolean isItemSame(DiffItem other) {
        return other instanceof ReferralsInvitesFilterEmptyHintItem;
    }
    public ReferralsInvitesFilterEmptyHintItem(StringResource text) {
        super();
        // text is handed to f6_2.n before being stored, and hashCode then calls text.hashCode() on
        // it directly.
        f6_2.n("text", text);
        this.text = text;
    }
    @java.lang.Override
    public String toString() {
        // appendObjectAndBuild receives the builder, the text resource and the closing
        // parenthesis.
        return CollectionUtils.appendObjectAndBuild(new StringBuilder("ReferralsInvitesFilterEmptyHintItem(text="), this.text, ")");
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
        if (!(other instanceof ReferralsInvitesFilterEmptyHintItem)) {
            return false;
        }
        ReferralsInvitesFilterEmptyHintItem referralsInvitesFilterEmptyHintItem = (ReferralsInvitesFilterEmptyHintItem) other;
        // Text is the only field compared.
        if (!f6_2.c(this.text, referralsInvitesFilterEmptyHintItem.text)) {
            return false;
        }
        return true;
    }
}
