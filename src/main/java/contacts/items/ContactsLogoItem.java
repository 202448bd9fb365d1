/*
 * A contacts list row that shows a logo from a url, which must be non-null. Equality, hash and
 * toString all follow the url alone.
 */
package contacts.items;

import utils.FileNameUtils;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsLogoItem implements DiffItem {
    public final String url;

    public ContactsLogoItem(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isItemSame(DiffItem diffItem) {
        // Any logo row matches any other logo row as the same item, whatever its url, so the list
        // treats it as one slot whose url may change.
        return diffItem instanceof ContactsLogoItem;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ContactsLogoItem) && Intrinsics.areEqual(this.url, ((ContactsLogoItem) obj).url);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return FileNameUtils.appendSuffix(new StringBuilder("ContactsLogoItem(url="), this.url, ")");
    }
}
