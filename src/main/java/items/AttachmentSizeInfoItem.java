/*
 * A diff list item that pairs a text resource with an int colour. isItemSame matches any other
 * instance of this type whatever its text or colour, and content comparison is handed to c_2.c.
 * equals and hashCode both cover the text and the colour.
 */
package items;

import kotlin.jvm.internal.Intrinsics;

import ru.zalsavel.core_utils.StringResource;

import app.ui.diff.DiffItem;

public final class AttachmentSizeInfoItem implements DiffItem {
    public final StringResource text;
    public final int textColor;

    /**
     * The colour is stored as the plain int it arrives as, with no range check.
     */
    public AttachmentSizeInfoItem(StringResource.IntResource intResource, int i) {
        this.text = intResource;
        this.textColor = i;
    }

    @Override
    public final boolean isItemSame(DiffItem diffItem) {
        return diffItem instanceof AttachmentSizeInfoItem;
    }

    @Override
    public final boolean isContentSame(DiffItem diffItem) {
        return com.bumptech.glide.c_2.c(this, diffItem);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof items.AttachmentSizeInfoItem)) {
            return false;
        }

        AttachmentSizeInfoItem other = (AttachmentSizeInfoItem) obj;

        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }

        if (this.textColor != other.textColor) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // Example: a text hash of 5 and a colour of 2 give 2 + 5 * 31 = 157.
        return Integer.hashCode(this.textColor) + (this.text.hashCode() * 31);
    }

    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("AttachmentSizeInfoItem(text=");
        sb.append(this.text);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(")");
        return sb.toString();
    }
}
