/*
 * A contacts list row with an icon, a title and a link, compared by a diffing adapter through
 * DiffItem. Identity for diffing rests on the link alone, while equals and hashCode cover all
 * three fields. As a result, a row whose title changes keeps its place in the list but no longer
 * equals its old value.
 */
package contacts.items;

import utils.FileNameUtils;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core.presentation.model.IconResource;
import ru.zalsavel.core_utils.StringResource;

public final class ContactItem implements DiffItem {
    public final IconResource icon;
    public final StringResource title;
    public final String link;

    public ContactItem(IconResource.UrlSource urlSource, StringResource stringResource, String str) {
        // Title and link must be non-null and are checked here, but the icon is stored as given.
        Intrinsics.checkNotNullParameter(stringResource, "title");
        Intrinsics.checkNotNullParameter(str, "link");
        this.icon = urlSource;
        this.title = stringResource;
        this.link = str;
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public final boolean isItemSame(DiffItem diffItem) {
        // Two contact rows are the same item when their links match; for example, two rows with
        // one link and different titles count as one item that was updated.
        return (diffItem instanceof ContactItem) && Intrinsics.areEqual(((ContactItem) diffItem).link, this.link);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactItem)) {
            return false;
        }
        ContactItem contactItem = (ContactItem) obj;
        return Intrinsics.areEqual(this.icon, contactItem.icon) && Intrinsics.areEqual(this.title, contactItem.title) && Intrinsics.areEqual(this.link, contactItem.link);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The link hash is added to a value built from the title and the icon hash multiplied by
        // 31, so this call dereferences the icon.
        return this.link.hashCode() + fileutil.FileNameUtils.combineHash(this.title, this.icon.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return FileNameUtils.appendSuffix(new StringBuilder("ContactItem(icon=").append(this.icon).append(", title=").append(this.title).append(", link="), this.link, ")");
    }
}
