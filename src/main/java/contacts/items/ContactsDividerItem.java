/*
 * A stateless divider row in the contacts list. A single shared instance is used, and for diffing
 * any divider counts as the same item as any other divider.
 */
package contacts.items;

import app.ui.diff.DiffItem;

public final class ContactsDividerItem implements DiffItem {
    public static final ContactsDividerItem instance = new ContactsDividerItem();

    @Override // app.ui.diff.DiffItem
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isItemSame(DiffItem diffItem) {
        return diffItem instanceof ContactsDividerItem;
    }
}
