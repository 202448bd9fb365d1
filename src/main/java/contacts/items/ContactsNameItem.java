/*
 * A contacts list row that shows a name, which must be non-null. Equality, hash and toString all
 * follow the name alone.
 */
package contacts.items;

import utils.FileNameUtils;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsNameItem implements DiffItem {
    public final String name;

    public ContactsNameItem(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isItemSame(DiffItem diffItem) {
        // Any name row matches any other name row as the same item, whatever its text, so a
        // changed name updates the same slot and does not insert a new row.
        return diffItem instanceof ContactsNameItem;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ContactsNameItem) && Intrinsics.areEqual(this.name, ((ContactsNameItem) obj).name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return FileNameUtils.appendSuffix(new StringBuilder("ContactsNameItem(name="), this.name, ")");
    }
}
